/*
 * Draws a scrolling list of 25 items, each row with a background, an icon and a title, and has an
 * ad slot at each end of the selection range. Keys, drag scrolls and taps become selection moves,
 * ad opens, or a switch to the info screen. selectedIndex counts slots: 0 and 26 are ad slots, and
 * slots 1..25 are items 0..24. selectedOnScreen is the highlighted row, and updateFirstVisibleItem
 * derives the first drawn item from these two after every command. loadImages must run before
 * paint.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ListScreen {
	public TutorialCanvas TC;
	private int topMargin = 40;
    private int rowHeight = 40;
    private int startY = topMargin;
    private int iconX;
    private int marginX = 5;
    private int marginY = 5;
    private int itemCount = 25;
    /**
     * Rows between the bands: (height - 80) / 40, 6 on a 320 pixel tall screen.
     */
    private int visibleRows;
    private Image itemImages[] = new Image[itemCount];
    private Image selectionImage;
    private Image highlightImage;
    int selectedIndex = 1;
    private int selectedOnScreen = 0;
    private boolean adFlags[] = {true, true};
    private int minSelection;
    int maxSelection;
    private int firstVisibleItem;
    private int lastScrollPosition;
    private boolean scrolling;

    public ListScreen(TutorialCanvas tutorialCanvas) {
        this.TC = tutorialCanvas;
        visibleRows = (TC.getHeight() - (topMargin << 1)) / rowHeight;
        iconX = TC.getWidth() / 2;
        if (adFlags[0]) {
            minSelection = 0;
        } else {
            minSelection = 1;
        }

        if (adFlags[1]) {
            // With both flags true the range is 0..26; clearing a flag removes the ad slot at that
            // end.
            maxSelection = itemCount + 1;
        } else {
            maxSelection = itemCount;
        }


        updateFirstVisibleItem();
    }

    private void updateFirstVisibleItem() {

        if (selectedIndex >= selectedOnScreen) {
            // The extra - 1 turns a slot into an item index. For example, selectedIndex 10 on row
            // 3 gives 6, so rows 0..5 show items 6..11 and row 3 shows item 9, which is slot 10.
            // The result is then clamped to 0..itemCount - visibleRows, which is 0..19 with 6
            // rows.
            firstVisibleItem = selectedIndex - selectedOnScreen - 1;
        } else {
            firstVisibleItem = 0;
        }
        if (firstVisibleItem < 0) {
            firstVisibleItem = 0;
        }
        if (firstVisibleItem > (itemCount - visibleRows)) {
            firstVisibleItem = itemCount - visibleRows;
        }

        System.out.println("selectedMenu = " + selectedIndex);
        System.out.println("selectedMenuOnScreen = " + selectedOnScreen);
        System.out.println("firstiTemListToDraw = " + firstVisibleItem);

    }

    final void paint(Graphics g) {
        int y = startY;
        for (int row = 0; row < visibleRows; row++) {
            if (row == selectedOnScreen) {
                g.drawImage(highlightImage, iconX, y, Graphics.TOP | Graphics.HCENTER);
            } else {
                g.drawImage(selectionImage, iconX, y,
                        Graphics.TOP | Graphics.HCENTER);
            }
            g.drawImage(itemImages[firstVisibleItem + row], marginX, y + marginY,
                    Graphics.TOP | Graphics.LEFT);

            TC.textWrite.paint(g, ItemNameAndDetail.items[firstVisibleItem + row][0], marginX + 40, y + marginY + 10, Graphics.VCENTER | Graphics.HCENTER, 6);
            y += rowHeight;
        }
        if (Constants.isTouch) {
            g.drawImage(LoadingCanvas.back, TC.getWidth() - LoadingCanvas.back.getWidth(), TC.getHeight() - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    final void loadImages() {

        for (int i = 0; i < itemCount; i++) {
            try {
                // The try sits inside the loop, so a missing icon leaves only that entry null and
                // the rest still load.
                itemImages[i] = Image.createImage("/Item/30x30/" + (i + 1) + ".png");
                selectionImage = Image.createImage("/tutoriallistview/selection.png");
                highlightImage = Image.createImage("/tutoriallistview/selection2.png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }
    }

    // key codes: -1 up, -2 down, -5 fire, -7 back
    protected final void handleCommand(int cmd) {

        switch (cmd) {
            case -1:
                selectedIndex--;
                // Moving up, the highlight row drops by one unless it is already row 0 or, with
                // the end slot enabled, the new index is itemCount (25) or more. Below
                // minSelection the index wraps to maxSelection on the last row.
                if (selectedOnScreen > 0 && (!adFlags[1] || selectedIndex < itemCount)) {
                    selectedOnScreen--;
                }
                if ((selectedIndex < minSelection)) {
                    selectedIndex = maxSelection;
                    selectedOnScreen = visibleRows - 1;
                }
                break;
            case -2:
                System.out.println("handleDown");
                selectedIndex++;
                // Moving down, the highlight row rises unless it is already the last row or, with
                // the top slot enabled, the new index is 1, so a step from slot 0 to the first
                // item stays on row 0. Above maxSelection the index wraps to minSelection on row
                // 0.
                if (selectedOnScreen < visibleRows - 1 && (!adFlags[0] || selectedIndex > 1)) {
                    selectedOnScreen++;
                }
                if ((selectedIndex > maxSelection)) {


                    selectedIndex = minSelection;
                    selectedOnScreen = 0;
                }
                break;
            case -7:

                TC.midlet.showMainMenu();

                break;
            case -5:
                // Slot 26 opens the top ad and slot 0 the bottom ad. Any other slot n opens item n
                // - 1 in the info screen and loads that item's column 1 into its field.
                if (selectedIndex > itemCount) {
                    TC.openTopAd();
                } else if (selectedIndex == 0) {
                    TC.openBottomAd();
                } else {
                    TC.currentState = TC.infoState;
                    TC.infoScreen.currentitem = selectedIndex - 1;
                    TC.infoScreen.field.setText(ItemNameAndDetail.items[TC.infoScreen.currentitem][1]);
                    System.out.println(selectedIndex);
                }
                break;



        }

        updateFirstVisibleItem();
    }

    protected final void handlePointerPressed(int pointerX, int pointerY) {
        System.out.println("list X = " + pointerX + " y = " + pointerY);
        scrolling = false;
    }

    protected final void handlePointerReleased(int pointerX, int pointerY) {
        if (pointerX > (TC.getWidth() - LoadingCanvas.back.getWidth()) && pointerY > (TC.getHeight() - LoadingCanvas.back.getHeight())) {
            TC.midlet.showMainMenu();
            return;
        }
        if (!scrolling) {
            if (pointerY < topMargin) {

                System.out.println("Top ADS");
                TC.openTopAd();
            } else if (pointerY >= (TC.getHeight() - topMargin)) {
                System.out.println("Bottum ADS");
                TC.openBottomAd();
            } else {
                // A tap maps to row (y - 40) / 40 and then to a slot one past the item. With
                // firstVisibleItem 6, y 135 gives row 2, which is item 8 and slot 9.
                selectedIndex = firstVisibleItem + (pointerY - topMargin) / rowHeight;
                selectedIndex++;
                // Fire runs only after a row tap that is not a scroll, on the tapped row.
                handleCommand(-5);
            }
        }


    }

    protected final void updateScroll(int scrollPosition) {
        // Setting scrolling here makes the release that ends a drag skip tap handling;
        // handlePointerPressed clears it again for the next touch.
        scrolling = true;
        if (lastScrollPosition < scrollPosition) {
            handleCommand(-1);
        } else {
            handleCommand(-2);
        }
        lastScrollPosition = scrollPosition;
    }
}
