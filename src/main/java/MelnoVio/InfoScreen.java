/*
 * Shows one row of ItemNameAndDetail.items, with column 0 as a title line and column 1 in a
 * scrolling field, and previous, share and next buttons along the bottom. ListScreen sets
 * currentitem and the field text before switching TutorialCanvas to the info state; left and right
 * keys or button taps then move through the items. A second index, adSelection, cycles through top
 * ad, share and bottom ad with up and down, and fire acts on it. loadImages must run before paint,
 * because paint draws the button images it loads.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class InfoScreen {
	public TutorialCanvas TC;
	public int currentitem;
	public int MAXItem = 25;
	private boolean adFlags[] = { true, true };
	private int adSelection = 1;
	private Image shareImage;
	private Image nextImage;
	private Image previousImage;
	private int bottomMargin = 50;
	private int textX = 20;
	private int detailOffset = 80;
	private int textY = bottomMargin + detailOffset;
	private int fieldX = 20;
	private int fieldY = bottomMargin + detailOffset + 20;
	private int buttonHeight = 30;
	private int buttonWidth = 75;
	/**
	 * Integer division applies here: 75 / 2 is 37, so previousButtonX is 47 and nextButtonX is
	 * width - 47.
	 */
	private int previousButtonX = 10 + buttonWidth / 2;
	/**
	 * With bottomMargin 50 and buttonHeight 30 this is height - (50 + 15) = height - 65.
	 */
	private int buttonY;
	private int nextButtonX;
	private int shareButtonX;
	private int shareButtonWidth = 60;
	private int fieldWidth;
	/**
	 * Worked value: height - (150 + 50 + 30 + 10) = height - 240.
	 */
	private int fieldHeight;
	private int minSelection;
	private int maxSelection;
	private int initialSelection = 1;
	public ScrollableTextFieldExt field = null;
	private int lastScrollPosition;

	public InfoScreen(TutorialCanvas tutorialCanvas) {
		this.TC = tutorialCanvas;
		buttonY = TC.getHeight() - (bottomMargin + buttonHeight / 2);
		nextButtonX = TC.getWidth() - (buttonWidth / 2 + 10);
		shareButtonX = TC.getWidth() / 2;
		// The field is inset fieldX (20) on each side, so its width is width - 40; fieldY is 50 +
		// 80 + 20 = 150, just below the title drawn at textY 130.
		fieldWidth = TC.getWidth() - (fieldX << 1);
		fieldHeight = TC.getHeight() - (fieldY + bottomMargin + buttonHeight + 10);
		field = new ScrollableTextFieldExt();
		field.setWidthHeight(fieldWidth, fieldHeight);
		field.setXYCordinate(fieldX, fieldY);
		// With both flags true the cycle is 0, 1, 2: 0 opens the top ad, 1 shares and 2 opens the
		// bottom ad. Clearing a flag drops that end and leaves 1 as the bound.
		if (adFlags[0]) {
			minSelection = 0;
		} else {
			minSelection = initialSelection;
		}

		if (adFlags[1]) {
			maxSelection = initialSelection + 1;
		} else {
			maxSelection = initialSelection;
		}
	}

	final void paint(Graphics g) {
		g.drawImage(previousImage, previousButtonX, buttonY,
				Graphics.VCENTER | Graphics.HCENTER);

		g.drawImage(shareImage, shareButtonX, buttonY,
				Graphics.VCENTER | Graphics.HCENTER);
		if (adSelection == 1) {
			g.setColor(0, 0, 0);
			if (adSelection == 1) {
				g.drawRect(shareButtonX - shareButtonWidth / 2, buttonY
						- buttonHeight / 2, shareButtonWidth, buttonHeight);
			}

		}

		g.drawImage(nextImage, nextButtonX, buttonY,
				Graphics.VCENTER | Graphics.HCENTER);
		if (Constants.isTouch) {
			g.drawImage(LoadingCanvas.back, TC.getWidth() - LoadingCanvas.back.getWidth(),
					TC.getHeight() - LoadingCanvas.back.getHeight(), Graphics.TOP
							| Graphics.LEFT);
		}
		g.setColor(0, 0, 0);
		g.drawString(ItemNameAndDetail.items[currentitem][0], textX, textY,
				Graphics.TOP | Graphics.LEFT);
		field.paint(g);

	}

	final void loadImages() {
		try {
			nextImage = Image.createImage("/info/next.png");
			previousImage = Image.createImage("/info/previous.png");
			shareImage = Image.createImage("/info/share.png");

		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	// key codes: -1 up, -2 down, -3 left, -4 right, -5 fire, -7 back
	protected final void handleCommand(int cmd) {
		switch (cmd) {
		case -2:
			// Down steps forward and wraps, so with the cycle 0..2 a step from 2 goes to 0.
			// Reaching maxSelection also sets the list screen's selectedIndex to the list's own
			// maxSelection.
			adSelection++;
			if (adSelection > maxSelection) {
				adSelection = minSelection;
			}
			field.scrollDown();

			if (adSelection == maxSelection) {
				TC.listScreen.selectedIndex = TC.listScreen.maxSelection;

			}
			System.out.println("adsSelection = " + adSelection);
			break;
		case -1:
			// Up mirrors down: below minSelection it wraps to maxSelection, and landing on
			// minSelection puts the list screen's selectedIndex at 0.
			adSelection--;
			if (adSelection < minSelection) {
				adSelection = maxSelection;
			}
			field.scrollUp();

			if (adSelection == minSelection) {
				TC.listScreen.selectedIndex = 0;

			}

			break;
		case -7:
			TC.currentState = TC.previousState;
			break;
		case -5:
			if (adSelection == 0) {
				TC.openTopAd();
			} else if (adSelection == 1) {
				System.out.println("Share  Clicked");
				// The SMS text is the item's column 0 and column 1, joined by a space and a
				// newline.
				TC.midlet
						.callSmsEnterPage(ItemNameAndDetail.items[currentitem][0]+" \n"+ItemNameAndDetail.items[currentitem][1]);
			} else if (adSelection == 2) {
				TC.openBottomAd();
			}
			break;

		case -3:
			// Left and right wrap through 0..MAXItem - 1, which is 0..24: left from 0 gives 24,
			// right from 24 gives 0, and each step reloads the field text.
			currentitem--;
			if (currentitem < 0) {

				currentitem = (MAXItem - 1);
			}
			field.setText(ItemNameAndDetail.items[currentitem][1]);
			break;
		case -4:
			currentitem++;
			if (currentitem >= (MAXItem)) {

				currentitem = 0;
			}
			field.setText(ItemNameAndDetail.items[currentitem][1]);
			break;

		}
	}

	final void handlePointerPressed(int pointerX, int pointerY) {

		// Taps above y 50 are ignored, and taps from height - 50 down open the bottom ad. The
		// button row is centred on buttonY (height - 65), so it spans height - 80 to height - 50,
		// both ends excluded.
		if (pointerY >= bottomMargin) {
			if (pointerY >= (TC.getHeight() - (bottomMargin))) {

				System.out.println("Bottum ADS");
				TC.openBottomAd();
			} else if (pointerY >= TC.getHeight() - (bottomMargin)) {
				System.out.println("Bottum ADS");
				TC.openBottomAd();
			} else if ((pointerY > (buttonY - buttonHeight / 2))
					&& (pointerY < (buttonY - buttonHeight / 2 + buttonHeight))
					&& (pointerX > (previousButtonX - buttonWidth / 2))
					&& (pointerX < (previousButtonX - buttonWidth / 2 + buttonWidth))) {
				System.out.println("next");
				handleCommand(-3);
			} else if ((pointerY > (buttonY - buttonHeight / 2))
					&& (pointerY < (buttonY - buttonHeight / 2 + buttonHeight))
					&& (pointerX > (nextButtonX - buttonWidth / 2))
					&& (pointerX < (nextButtonX - buttonWidth / 2 + buttonWidth))) {
				System.out.println("prev");
				handleCommand(-4);
			} else if ((pointerY > (buttonY - buttonHeight / 2))
					&& (pointerY < (buttonY - buttonHeight / 2 + buttonHeight))
					&& (pointerX > (shareButtonX - shareButtonWidth / 2))
					&& (pointerX < (shareButtonX - shareButtonWidth / 2 + buttonWidth))) {
				System.out.println("share");
				handleCommand(-5);
			}
		}

	}

	protected final void updateScroll(int scrollPosition) {
		// A rising position counts as up (-1) and anything else as down (-2), which also steps
		// adSelection as well as scrolling the field.
		if (lastScrollPosition < scrollPosition) {
			handleCommand(-1);
		} else {
			handleCommand(-2);
		}
		lastScrollPosition = scrollPosition;
	}

}
