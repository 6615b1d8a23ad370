package dortezo.gui;

import java.awt.Graphics;

import javax.swing.JPanel;

import dortezo.graph.Node;
import dortezo.tools.Pointer;

/** 
 * <p>
 * A class for handling the drawing of co tree of a cograph. 
 * </p>
 * 
 */
public class CoTree extends JPanel{

	/** the root node of the cotree */
	Node myRoot;
	/** number of vertices of the cograph */
	int myNumberOfVertices = 0;
	
	//***********************************
	//**CONSTRUCTION
	//***********************************
	/**
	 * <p> Construct an empty CoTree (JPanel).</p>
	 */
	public CoTree( )
	{
		//no root yet
		myRoot = null;
	}
	
	/**
	 * <p> Construct a Cotree with the root cotree. The numberOfVertices
	 * is needed for calculating the size of the context for repainting. </p>
	 * @param theRoot Cotree
	 * @param numberOfVertices Vertices of the orginal cograph
	 */
	public CoTree ( Pointer theRoot, int numberOfVertices)
	{
		// Delegates to the no-argument constructor, which sets the root to null; the next line
		// replaces it at once, so the null never survives construction.
		this();
		// The Pointer must be non-null and hold a node; otherwise makeAlternate below throws
		// before the panel is usable.
		myRoot= theRoot.getMyNode();
		myNumberOfVertices =numberOfVertices;
		// reverse of alternate order, because the paint algorithm is build that
		//the root node must be an alternate cotree node
		myRoot.makeAlternate();
		// Only schedules a repaint; nothing is drawn until Swing calls paintComponent on a
		// displayed panel.
		repaint();
	}
	
	/**
	 * <p> Construct a Cotree with the root cotree. The numberOfVertices
	 * is needed for calculating the size of the context for repainting. </p>
	 * @param theRoot Cotree
	 * @param numberOfVertices Vertices of the orginal cograph
	 */
	public CoTree ( Node theRoot, int numberOfVertices)
	{
		this();
		myRoot= theRoot;
		myNumberOfVertices =numberOfVertices;
		// reverse of alternate order, because the paint algorithm is build that
		//the root node must be an alternate cotree node
		myRoot.makeAlternate();
		repaint();
	}
	
	//***********************************
	//**PAINTING
	//***********************************
	public void drawCoTree(Graphics g)
	{
			// One row height per vertex, all starting at 0, so the array length must match the
			// vertex count passed in; with 0 vertices the array is empty.
			int j = 0;
			// create an array with heights of actual lines for starting painting
			int[] arrayOfPosInTree = new int[myNumberOfVertices];
			for (j = 0; j < myNumberOfVertices; j++)
			{
				arrayOfPosInTree[j] = 0;
			}
			// The tree starts at depth 0 with the fresh array; drawPartTree fills in row positions
			// as it descends. An empty CoTree has no root and draws nothing.
			if (myRoot != null)
			{
				myRoot.drawPartTree(g, 0, arrayOfPosInTree);
			}
	}
	
	public void drawCoTree()
	{
		repaint();
	}

	/**
	 * <p>
	 * This method paints the window with the co tree.
	 * </p>
	 */
	@Override
	public void paintComponent(Graphics g)
	{
		// Clears the background first so earlier drawings do not show through the tree.
		super.paintComponent(g);
		drawCoTree(g);
	}
	
	/**
	 * <p>
	 * Return the height of the cotree image
	 * </p>
	 */
	public int[] getCoTreeHeight()
	{
		int[] ret = new int[2];
		
		ret[0]= 0;
		// Depth times the vertical step plus a 200 margin, e.g. depth 4 and offset 50 gives 0 +
		// 200 + 200 = 400.
		ret[1] = ret[0]+ myRoot.calculateDepth()*myRoot.verticalOffset + 200;
		
		return ret;
	}
	
	/**
	 * <p>
	 * Return the width of the cotree image
	 * </p>
	 */
	public int[] getCoTreeWidth()
	{
		int[] ret = new int[2];
		
		ret[0]= 35;
		// Left edge 35, then 20 plus one horizontal step per vertex, e.g. 10 vertices at offset 30
		// gives 35 + 20 + 300 = 355.
		ret[1] = ret[0] + 20 + myNumberOfVertices * myRoot.horizontalOffset;
		
		return ret;
	}
}
