/*
 * Shows a fixed help text in a scrolling field over the menu canvas background, and maps key codes
 * to scrolling, a focus change and a return to the previous screen. Size and position come from
 * the MenuCanvas passed in, and the focus state written here is read back when fire is pressed.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;

public class HelpScreen {
	public MenuCanvas menuCanvas;
	public ScrollableTextFieldExt field = null;
	int width;
	int height;
	private int lastScrollPosition;

	public HelpScreen(MenuCanvas mc) {
		menuCanvas = mc;
		width = menuCanvas.width;
		height = menuCanvas.height;
		
		field= new ScrollableTextFieldExt();
		field.setWidthHeight(Constants.getPercentage(mc.width, 70), Constants.getPercentage(mc.height, 50));
		field.setXYCordinate(Constants.getPercentage(mc.width, 16), Constants.getPercentage(mc.height, 30));
		field.setText("Help ! This is a quiz where you have to chose an answer out of four option, for the given question. You get points for the right answer and points are added to you total points");

	}

	final void paint(Graphics g) {
		if (Constants.isTouch) {
			g.drawImage(LoadingCanvas.back, width - LoadingCanvas.back.getWidth(), height
					- LoadingCanvas.back.getHeight(), Graphics.TOP
					| Graphics.LEFT);
		}
		g.drawImage(menuCanvas.background, width / 2, height / 2, Graphics.VCENTER | Graphics.HCENTER);
		    
		field.paint(g);

	}

	// key codes: -1 up, -2 down, -5 fire, -6 left soft key, -7 right soft key (back)
	protected final void handleCommand(int command) {

		switch (command) {

		case -1:
			field.scrollUp();
			// Up and down record which way the user last moved, so a later fire (-5) calls
			// handleUpAction or handleDownAction on the menu canvas to match.
			menuCanvas.focusState=menuCanvas.upFocus;
			break;
		case -2:
			field.scrollDown();
			menuCanvas.focusState=menuCanvas.downFocus;
			break;
		case -5:
			if(menuCanvas.focusState==menuCanvas.downFocus)
			{
				menuCanvas.handleDownAction();
				return;
			}
			
			if(menuCanvas.focusState==menuCanvas.upFocus)
			{
				menuCanvas.handleUpAction();
				return;
			}	
			break;
		case -6:
			break;
		case -7:
			menuCanvas.currentScreen = menuCanvas.previousScreen;
			break;
		}
	}
	protected final void updateScroll(int scrollPosition) {
		// A rising position maps to up; an equal or falling one maps to down, so a repeated
		// position still scrolls down.
		if(lastScrollPosition <scrollPosition ){
			handleCommand(-1);
		}else{
			handleCommand(-2);
		}
		lastScrollPosition = scrollPosition;
	}
}
