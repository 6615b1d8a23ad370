/*
 * Holds what a circle needs to be painted: its diameter, centre, outline colour and fill colour.
 * The constructor turns two integer codes into colours by their remainder mod 5.
 */
package dortezo.graph;

import java.awt.Color;

public class PaintPart {
	private int myDiameter;
	private int mid_x;
	private int mid_y;
	private Color myColor;
	private Color myFillColor;
	
	public PaintPart(int aDiameter, int aMid_X, int aMid_Y, int aCircleColor, int aFillColor) {
		myDiameter = aDiameter;
		mid_x = aMid_X;
		mid_y = aMid_Y;
		// Java's % keeps the sign, so 6 gives 1 (red), while -3 stays -3, falls to the default and
		// yields black.
		int colorRest = aCircleColor % 5;
		switch (colorRest) {
		case 1:
			setColor(Color.RED);
			break;
		case 2:
			setColor(Color.GREEN);
			break;
		case 3:
			setColor(Color.BLUE);
			break;
		case 4:
			setColor(Color.MAGENTA);
			break;
		default:
			setColor(Color.BLACK);
		}
		
		// The fill uses its own order: 7 gives 2 (red), and multiples of 5 give white.
		colorRest = aFillColor % 5;
		switch (colorRest) {
		case 1:
			setMyFillColor(Color.GREEN);
			break;
		case 2:
			setMyFillColor(Color.RED);
			break;
		case 3:
			setMyFillColor(Color.MAGENTA);
			break;
		case 4:
			setMyFillColor(Color.BLUE);
			break;
		default:
			setMyFillColor(Color.WHITE);
		}
	}
	
	/**
	 * Returns a new {x, y} array, so changing it leaves the stored centre as it is.
	 */
	public int[] getMiddle() {
		int[] middle = new int [2];
		middle[0] = mid_x;
		middle[1] = mid_y;
		return middle;
	}
	
	public void setMiddle(int newMid_x, int newMid_y) {
		mid_x = newMid_x;
		mid_y = newMid_y;
	}
	
	public int getDiameter() {
		int ret = myDiameter;
		return ret;
	}
	
	public void setDiameter(int myNewDiam) {
		myDiameter = myNewDiam;
	}
	
	public void setColor(Color myNewColor) {
		myColor = myNewColor;
	}
	
	public Color getColor() {
		return myColor;
	}
	
	public void setMyFillColor(Color myNewFillColor) {
		myFillColor = myNewFillColor;
	}
	
	public Color getMyFillColor() {
		Color ret = myFillColor;
		return ret;
	}
}
