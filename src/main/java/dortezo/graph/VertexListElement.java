package dortezo.graph;

/**
 * Die Klasse VertexListElement definiert ein Element in einer
 * doppelt verknuepften Liste von Vertex-Objekten
 * (= ListOfVertices).
 *
*/
public class VertexListElement
{

  /** Das Attribut element enthaelt das jeweilige Knoten-Objekt */
  private Vertex element;

  /** Durch diese Variable wird auf den Nachfolger verwiesen */
  VertexListElement next;

  /** Durch diese Variable wird auf den Vorgaenger verwiesen */
  VertexListElement previous;


  /**
   * Konstruktor VertexListElement
   * @param curVer       Knoten-Objekt 
   * @param aNext        Verweis auf Nachfolger
   * @param aPrevious    Verweis auf Vorgaenger
   */
  public VertexListElement(Vertex curVer,
			   VertexListElement aNext, VertexListElement aPrevious)
    {
      this.element=curVer;
      this.next=aNext;
      this.previous=aPrevious;
    }

  /**
   * liefert den im Element gespeicherten Knoten
   * @return Vertex 
   */
  public Vertex getVertex()
  {
    return element;
  }

  /**
   * setzt das im Element gespeicherte Knoten-Objekt
   * @param aVertex Knoten 
   */
  public void setVertex(Vertex aVertex)
  {
    this.element=aVertex;
  }
}
