package dortezo.graph;

/**
 * Diese Klasse bietet eine Adjazenz Matrix an
 * die es ermöglicht Matrixrechnungen anzustellen
 */

public class AdjazenzMatrix {

	
	 /**
	  * Creates an all-zero n by n matrix; Java already zeroes new int arrays, so the loops only
	  * restate that.
	  */
	 public AdjazenzMatrix(int numberOfVertices) {
		myMatrix = new int [numberOfVertices][numberOfVertices];
		myNumberOfVertices = numberOfVertices;
		
		for (int i=0; i<numberOfVertices;i++) {
			for (int j=0; j<numberOfVertices;j++) {
				myMatrix[i][j] = 0;
			}
		}
	}
	
	public AdjazenzMatrix() {
		myMatrix = new int[0][0];
		myNumberOfVertices = 0;
	}
	
	/**
	 * Vertex numbers are 1-based, so number k maps to row and column k-1; every number must lie in
	 * 1..n or the index is out of range.
	 */
	public AdjazenzMatrix(NumberedGraph aNumGraph){ 
		myNumberOfVertices = aNumGraph.getMyGraph().numberOfVertices;
		myMatrix = new int [myNumberOfVertices][myNumberOfVertices];
		
		for (int i = 0; i<myNumberOfVertices; i++) {
			for (int j=0; j<myNumberOfVertices; j++) {
				myMatrix[i][j] = 0;
			}
		}
		
		int i = 0;
		int j = 0;
		int row , column;
		VertexListElement curElem = aNumGraph.getMyGraph().listOfVertices.header;
		VertexListElement curAdjElem;
		
		while (i<myNumberOfVertices) {
			
			row = curElem.getVertex().getMyNumber() - 1;
			curAdjElem = curElem.getVertex().getMyAdjList().header;
			
			// j is reset after each row, so each vertex walks its own adjacency list from the
			// header.
			while (j<curElem.getVertex().getMyAdjList().size())	{
				column = curAdjElem.getVertex().getMyNumber() - 1;
				
				myMatrix[row][column] = 1;
								
				j++;
				curAdjElem = curAdjElem.next;
			}
			j=0;
			i++;
			
			curElem = curElem.next;
		}
	}
	
	/**
	 * Konvertiert die Matrix in einen String
	 * @return
	 */
	public String output() {
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<myNumberOfVertices;i++) {
			for (int j=0; j<myNumberOfVertices;j++) {
				sb.append(myMatrix[i][j]+" ");
			}
			sb.append("\n");
		}
		
		String ret = sb.toString();
		return ret;
	}
	
	/**
	 * Berechnet das Quadrat der AdjazenzMatrix
	 * Infos: sowieso nur für Matritzen mit Nullen in der Diagonale geeignet
	 */
	public void square() {
		// Results go into a fresh matrix so that entries changed in this pass do not feed back
		// into the same pass.
		int[][] newMatrix = new int [myNumberOfVertices][myNumberOfVertices];
		for (int i=0; i<myNumberOfVertices;i++) {
			for (int j=0; j<myNumberOfVertices;j++) {
				if (myMatrix[i][j] == 1) {
				   for (int k=0; k<myNumberOfVertices;k++) {
					// invertiertes wenn dann		
					newMatrix[i][k] = Math.max(Math.max(myMatrix[j][k] ,myMatrix[i][k]),newMatrix[i][k]);
					
					// alle Schleifen müssen wegbleiben		
					newMatrix[i][i] = 0;
				   }
				}
			}
		}
		
		for (int i=0; i<myNumberOfVertices;i++) {
			 for (int j=0; j<myNumberOfVertices;j++) {
				  myMatrix[i][j] = newMatrix[i][j];
			 }
		}
	}
	
	/**
	 * Multipliziert zwei Matritzen miteinander
	 * @param factor2
	 */
	public void multiplicate(AdjazenzMatrix factor2) {
		
		int[][] newMatrix = new int [myNumberOfVertices][myNumberOfVertices];
		for (int i=0; i<myNumberOfVertices;i++) {
			for (int j=0; j<myNumberOfVertices;j++) {
				if (myMatrix[i][j] == 1) {
					for (int k=0; k<myNumberOfVertices;k++) {
					// invertiertes wenn dann		
					newMatrix[i][k] = Math.max(Math.max(factor2.myMatrix[j][k] , myMatrix[i][k]),newMatrix[i][k]);

					// alle Schleifen müssen wegbleiben		
					newMatrix[i][i] = 0;
					}
				}
			}
		}

		for (int i=0; i<myNumberOfVertices;i++) {
		   for (int j=0; j<myNumberOfVertices;j++) {
		   	 myMatrix[i][j] = newMatrix[i][j];
		   }
		}
	}
	
	/**
	 * Gibt die Matrix zurück in der der angegebene Knoten gelöscht ist
	 * @param delNumber Nummer des zu löschenden Knotens
	 * @return gekürzte Adjazenzmatrix
	 */
	public AdjazenzMatrix delete(int delNumber) {
		// Returns a new matrix of size n-1; this matrix is left unchanged. Rows and columns after
		// delNumber shift down by one.
		AdjazenzMatrix ret = new AdjazenzMatrix( myNumberOfVertices -1);
		
		for (int i=0;i<myNumberOfVertices;i++) {
			for (int j=0;j<myNumberOfVertices;j++) {
				// Entries in row or column delNumber are dropped; the four cases copy the
				// remaining quadrants to their shifted positions.
				if (i != delNumber && j != delNumber) {
					
					if (i<delNumber && j< delNumber) {
						ret.myMatrix[i][j] = myMatrix[i][j];
					}
					if (i>delNumber && j> delNumber) {
						ret.myMatrix[i-1][j-1] = myMatrix[i][j];
					}
					if (i>delNumber && j< delNumber) {
						ret.myMatrix[i-1][j] = myMatrix[i][j];
					}
					if (i<delNumber && j> delNumber) {
						ret.myMatrix[i][j-1] = myMatrix[i][j];
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * Gibt die Matrix zurück, die nur noch die Knoten enthält, die vom
	 * angegebenen Knoten aus innerhalb des Radius erreichbar sind
	 * @param startNumber Nummer des Ausgangsknotens
	 * @param radius
	 */
	public AdjazenzMatrix radialSubgraph(int startNumber,int radius) {
		AdjazenzMatrix ret = new AdjazenzMatrix(myNumberOfVertices);
		AdjazenzMatrix powerMatrix = new AdjazenzMatrix(myNumberOfVertices);
		
		for (int i=0; i<myNumberOfVertices;i++) {
			for (int j=0; j<myNumberOfVertices;j++) {
				ret.      myMatrix[i][j] = this.myMatrix[i][j];
				powerMatrix.myMatrix[i][j] = this.myMatrix[i][j];
			}
		}	
		
		// After radius-1 calls, powerMatrix marks every vertex within radius steps of each vertex;
		// radius 1 keeps only direct neighbours.
		for (int i = 1; i<radius; i++) {
			powerMatrix.multiplicate(this);
		}
		
		int deleted = 0;
		for (int i=0; i<powerMatrix.myNumberOfVertices; i++) {
			
			if (powerMatrix.myMatrix[startNumber][i] == 0 && startNumber != i) {
			    // Each deletion shrinks ret, so the original index i is shifted left by the number
			    // already deleted.
			    ret = ret.delete(i-deleted);
			    deleted ++;
			}
		}
		return ret;
	}
	
	public int myNumberOfVertices;
	
	public int [][] myMatrix;
	
}
