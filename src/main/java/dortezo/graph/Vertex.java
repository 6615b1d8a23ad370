package dortezo.graph;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Definiert die Klasse Vertex.
 *
*/
public class Vertex
{
    /** Das Attribut ListOfVertices enthaelt alle mit diesem Knoten
benachbarte Knoten in einer Liste */
    private ListOfVertices myAdjList;
    /** Der Knoten erhaelt zur besseren Visualisierung eine Nummerierung*/
    private int myNumber;
    /**Das Attribut enthält die malbezogenen Objekte
* des Knoten */
    private PaintPart myPaintpart;
    /**isSigned gibt die Markierung des Knotens wieder*/
    private boolean isSigned;

  /**
   * Konstruktor Vertex mit String-Beschriftung.
   * es werden gesetzt: die uebergebene Adjazenzliste, die Nummerierung,
   * ein PaintPart-Attribut, in dem die Zeichendaten des Knotens
   * gespeichert werden,'false' zur Speicherung der Markierungsart,
   *
   * @param adjList      Adjazenz-Liste
   * @param str          Beschriftung des Knotens (wird nicht verwendet)
   * @param num          Nummer/Name des Knotens
   * @param diam         Durchmesser fuer Zeichnung
   * @param x            x-Koordinate fuer Zeichnung
   * @param y            y-Koordinate fuer Zeichnung
   */
  public Vertex(ListOfVertices adjList, String str, int num,
                int diam, int x, int y )
  {
    this.myAdjList = adjList;
    this.myNumber = num;

    /*PaintPart speichert die Zeichendaten des Knotens:
     * Durchmesser und Koordinaten; die beiden letzten Werte werden mit 0 belegt.*/
    this.myPaintpart = new PaintPart(diam, x, y, 0,0);
    this.isSigned = false;
  }


  /**
   * Konstruktor Vertex ohne String-Beschriftung.
   * es werden gesetzt: die uebergebene Adjazenzliste, die Nummerierung,
   * ein PaintPart-Attribut, in dem die Zeichendaten des Knotens
   * gespeichert werden,'false' zur Speicherung der Markierungsart,
   * @param adjList       Adjazenz-Liste
   * @param num           Nummer/Name des Knotens
   * @param diam          Durchmesser fuer Zeichnung
   * @param x             x-Koordinate fuer Zeichnung
   * @param y             y-Koordinate fuer Zeichnung
   */
  public Vertex (ListOfVertices adjList, int num, int diam, int x, int y)
  {
    this.myAdjList = adjList;
    this.myNumber = num;
    /*PaintPart speichert die Zeichendaten des Knotens:
    * Durchmesser und Koordinaten; die beiden letzten Werte werden mit 0 belegt.*/
    this.myPaintpart = new PaintPart(diam, x, y, 0,0);
    this.isSigned = false;
  }

  /**
   * Konstruktor Vertex ohne String-Beschriftung und ohne Zeichendaten.
   * es werden gesetzt: die uebergebene Adjazenzliste, die Nummerierung,
   * ein Paintpart-Attribut wird null gesetzt. 'false' gibt die Markierungsart wieder
   * @param adjList       Adjazenz-Liste
   * @param num            Nummer/Name des Knotens
   */
  public Vertex (ListOfVertices adjList, int num)
  {
    this.myAdjList = adjList;
    this.myNumber = num;
    // Every drawing, colour and position method dereferences myPaintpart, so a vertex built this
    // way can only be used for graph structure, not painting.
    this.myPaintpart = null;/*Das Bedeutet, dass das Paintpart - Attribut keine Malobjekte
    * enthält. */
    this.isSigned = false;
  }

  /**
   * draw Circle mit Randfarbe
   * Die Randfarbe des Knotens wird als Zeichenfarbe gesetzt.
   * Anschliessend wird ein Kreis um den im PaintPart
   * hinterlegten Mittelpunkt gezeichnet.
   * @param g: Graphic
   * @param r die Hälfte des Diameters des zu zeichnenden Kreises
   */
  public void draw_circleBoundary(Graphics g, int r)
  {
    //Color des Randes
    g.setColor(this.getMyColor());
    //draw Boundary
    g.fillOval(myPaintpart.getMiddle()[0]- r, myPaintpart.getMiddle()[1] - r, 2*r, 2*r);
  }

  /**
   * draw Circle ohne Randfarbe
   * Die Fuellfarbe des Knotens wird als Zeichenfarbe gesetzt.
   * Anschliessend wird ein Kreis gezeichnet, dessen Mittelpunkt die übergebenen
   * Koordinaten sind.
   * @param middle: Mittelpunkte
   * @param g: Graphic
   * @param r die Hälfte des Diameters des zu zeichnenden Kreises
   */
  public void draw_circle(Graphics g, int[] middle, int r)
  {
    g.setColor(this.getMyFillColor());
    //draw Circle
    g.fillOval(middle[0] - r, middle[1] - r, 2*r, 2*r);
  }

  /**
   * draw Circle mit Randfarbe
   * Die Randfarbe des Knotens wird als Zeichenfarbe gesetzt.
   * Anschliessend wird ein Kreis gezeichnet, dessen Mittelpunkt die übergebenen
   * Koordinaten sind.
   * @param middle: Mittelpunkte
   * @param g: Graphic
   * @param r die Hälfte des Diameters des zu zeichnenden Kreises
   */
  public void draw_circleBoundary(Graphics g, int[] middle, int r)
  {
    g.setColor(this.getMyColor());
    //draw Boundary
    g.fillOval(middle[0]- r, middle[1] - r, 2*r, 2*r);
  }

  /**
   * draw Circle ohne Randfarbe
   * Die Fuellfarbe des Knotens wird als Zeichenfarbe gesetzt.
   * Anschliessend wird ein Kreis um den im PaintPart
   * hinterlegten Mittelpunkt gezeichnet.
   * @param g: Graphics
   * @param r die Hälfte des Diameters des zu zeichnenden Kreises
   */
  public void draw_circle(Graphics g, int r)
  {
    //Setzen der FÜllfarbe der Figur
    g.setColor(this.getMyFillColor());
    //draw Circle
    g.fillOval(myPaintpart.getMiddle()[0]- r, myPaintpart.getMiddle()[1] - r, 2*r, 2*r);
  }

  /**
   * draw Circle ohne Randfarbe
   * der Farbe des Knotens wird auf Blau gesetzt.
   * Anschliessend wird ein Kreis gezeichnet, dessen Mittelpunkte
   * dem 'middle'-Attribut hinterlegt
   * @param g: Graphics
   * @param r die Hälfte des Diameters des zu zeichnenden Kreises
   */
  public void draw_circle(Graphics g, int r, boolean withoutNumbers)
  {
    //Setzen der Fuellfarbe der Figur
    g.setColor(Color.blue);
    //draw Circle
    g.fillOval(myPaintpart.getMiddle()[0]- r, myPaintpart.getMiddle()[1] - r, 2*r, 2*r);
  }

  /**
   * draw Circle mit Farbe für den Rand
   * der Farbe des Knotens wird auf Gruen gesetzt.
   * Anschliessend wird ein Kreis gezeichnet, dessen Mittelpunkte
   * dem 'middle'-Attribut hinterlegt
   * @param g: Graphics
   * @param r: Radius
   */
  public void draw_Color_circleBoundary(Graphics g, int r)
  {
    // boundary
    g.setColor(Color.GREEN);
    //draw Boundary
    g.fillOval(myPaintpart.getMiddle()[0] - r, myPaintpart.getMiddle()[1] - r, 2*r, 2*r);
  }

  /**
   * draw Circle mit Farbe für den Innenteil
   * der Farbe des Knotens wird auf Grau gesetzt.
   * Anschliessend wird ein Kreis gezeichnet, dessen Mittelpunkte
   * dem 'middle'-Attribut hinterlegt
   * @param g: Graphics
   * @param r: Radius
   */
  public void draw_Color_circle(Graphics g, int r )
  {
    g.setColor(Color.DARK_GRAY);
    //draw Circle
    g.fillOval(myPaintpart.getMiddle()[0] - r, myPaintpart.getMiddle()[1] - r, 2*r, 2*r);
  }

  /**
   * draw Cross
   * zeichnet ein Kreuz in den Knotenkreis.
   * Hierbei wird mit sin(45 Grad)* Radius die Strecke berechnet,
   * um die die Endpunkte auf beiden Diagonalen vom Mittelpunkt entfernt sind.
   * @param g: Graphics
   */
  public void draw_cross(Graphics g)
  {
    g.setColor(Color.GREEN);
    // sin(45 degrees) times the radius puts the cross ends on the circle along the diagonals; e.g.
    // diameter 20 gives dist 7.
    int dist= (int)(Math.sin(Math.PI/4) * (myPaintpart.getDiameter()/2));
    //Mittelpunkt des Knoten holen
    int[] middle = myPaintpart.getMiddle();
    g.drawLine(middle[0] - dist, middle[1] - dist, middle[0] + dist, middle[1] + dist);
    g.drawLine(middle[0] + dist, middle[1] - dist, middle[0] - dist, middle[1] + dist);
  }

/**
 * draw_Vertex
 *
 * rufe draw_circleBoundary() mit anschliessendem 'draw_circle()' auf
 * Es wird ein Knoten mit seinem Namen gezeichnet. Der Name wird rot
 * und kursiv in Schriftgroesse 12 geschrieben.
 *
 */
public void draw_Vertex(Graphics g)
{
  //draw circle
  draw_circleBoundary(g,this.myPaintpart.getDiameter()/2+2);
  draw_circle(g,this.myPaintpart.getDiameter()/2);
  //set name-color
  g.setColor(Color.RED);
  g.setFont(new Font("Arial",Font.ITALIC,12));
  //draw Name
  g.drawString(this.getMyName(),
               this.myPaintpart.getMiddle()[0] + this.myPaintpart.getDiameter()/2,
               this.myPaintpart.getMiddle()[1] + this.myPaintpart.getDiameter()/2
               );
}

   /**
    * draw Vertex als Knoten
    * rufe draw_circleBoundary() mit anschliessendem 'draw_circle()' auf.
    * Der Name wird zudem mit schwarzer Farbe
    * in Schriftart Arial 16 fett geschrieben
   */
public void draw_Node(Graphics g)
{
  //draw circle
  draw_circleBoundary(g,this.myPaintpart.getDiameter()/2+2);
  draw_circle(g,this.myPaintpart.getDiameter()/2);
  g.setColor(Color.BLACK);
  g.setFont(new Font("Arial",Font.BOLD,16));
  //draw name
  g.drawString(this.getMyName(),
               this.myPaintpart.getMiddle()[0] - 5,
               this.myPaintpart.getMiddle()[1] + 3
               );
}

/**
 * DrawVertex
 * Der Knoten wird an den übergebenen Mittelpunkt-Koordinaten
 * statt an seinen eigenen Koordinaten gezeichnet.
 */
public void draw_Vertex(Graphics g, int[] middle)
{
  this.draw_circleBoundary(g,middle,this.myPaintpart.getDiameter()/2+2);
  this.draw_circle(g,middle,this.myPaintpart.getDiameter()/2);
  // set name-color
  g.setColor(Color.RED);
  //draw Name
  g.setFont(new Font("Arial",Font.BOLD,12));
  // Two-character names ("v1" to "v9") are shifted 7 px left, longer ones 9 px, to roughly centre
  // the text in the circle.
  if (this.getMyName().length()==2){
     g.drawString(this.getMyName(),
              middle[0]-7, middle[1]+2
              );
     }
  else
    {
      g.drawString(this.getMyName(),
                   middle[0]-9,
                   middle[1]+2
                  );
    }
}

/**
 * draw_Vertex mit Sortiernummer
 * Die Sortiernummer wird in den Knoten geschrieben, sofern withoutNumbers falsch ist.
 * Die Namen werden so gezeichnet, dass sie ausserhalb des Kreises
 * neben den zugehoerigen Knoten liegen. Die Ausrichtung des Namens wird anhand der Lage des Knotens
 * bezueglich des Mittelpunktes des Graphen festgestellt.
 */
  public void draw_Vertex(Graphics g,int mySortNumber, int[] middleOfGraph,
                          boolean withoutNumbers, boolean withoutNames)
  {
    String str = String.valueOf(mySortNumber);
      //draw circle
    //Wenn withoutNumbers wahr ist, wird der Knoten ohne Nummer gezeichnet
    if ( withoutNumbers )
    {
      // Vertex wird entsprechend der in draw_circle bestimmten Farbe
      //gezeichnet
      this.draw_circle(g,this.myPaintpart.getDiameter()/2,withoutNumbers);
    }
    else
    {
       //Uebergebene Order
      this.draw_circleBoundary(g,this.myPaintpart.getDiameter()/2+2);
      this.draw_circle(g,this.myPaintpart.getDiameter()/2);
      g.setColor(Color.BLUE);
       //darw orderNumber
      if (mySortNumber<=9&&mySortNumber>0)
      {
        // One-digit sort numbers get a font 4 smaller than the diameter and start a quarter
        // diameter left of the middle; e.g. diameter 20 gives size 16 at middle - 5.
        g.setFont(new Font("Arial",Font.BOLD,this.getDiameter()-4));
        g.drawString(str,
                     this.getMiddle()[0]-this.getDiameter()/4,
                     this.getMiddle()[1]+this.getDiameter()/3
                     );
      }
      // Numbers above 9 get a font 6 smaller and start further left (2/5 of the diameter) so both
      // digits fit; a sort number of 0 or below draws no text at all.
      if (mySortNumber>9)
      {
        g.setFont(new Font("Arial",Font.BOLD,this.getDiameter()-6));
        g.drawString(str,
                     this.getMiddle()[0]-(2*(this.getDiameter())/5),
                     this.getMiddle()[1]+this.getDiameter()/3
                     );
      }
    }
    //set name-color
    //draw name
    if (!withoutNames)
    {
      g.setColor(Color.RED);
      g.setFont(new Font("Arial",Font.ITALIC, 12));
      // dx is the sign of this vertex's horizontal offset from the graph centre times (radius +
      // 5), so the name sits outside the circle on the side facing away from the centre; a vertex
      // level with the centre gets dx = 0 and its name starts at the midpoint.
      int dx = signum(this.myPaintpart.getMiddle()[0]-middleOfGraph[0])
               * (this.myPaintpart.getDiameter()/2 + 5);
      // On the left side the text would otherwise run back over the circle, so it is pushed
      // further left by the font size (12) as a rough text width; e.g. diameter 20 gives dx = -15
      // - 12 = -27.
      if (dx < 0) dx = dx - g.getFont().getSize();
      // The vertical offset follows the same rule; in screen coordinates a positive sign means the
      // vertex lies below the centre, so its name moves down.
      int dy = signum(this.myPaintpart.getMiddle()[1]-middleOfGraph[1])
               * (this.myPaintpart.getDiameter()/2 + 5);
      g.drawString(this.getMyName(),
                   this.myPaintpart.getMiddle()[0] + dx,
                   this.myPaintpart.getMiddle()[1] + dy
                   );
    }
    // The colour is left as red after this call whether or not names were drawn, so the caller
    // sees the same Graphics colour in every branch.
    g.setColor(Color.RED);
  }

  /**
   * Methode draw_Edge
   * zeichnet alle Kanten des Knotens als dicke Linien.
   * Die Endpunkte der zu zeichnenden Strecke liegen auf dem Rand der Knotenkreise.
   * Ist am Knoten keine Adjazenzliste verfügbar, werden keine Kanten gemalt
   */
  public void draw_Edges(Graphics g)
  {
    //VertexListElement
    VertexListElement curElem;
    //Vertex in dieser Liste
    Vertex curAdjVer;
    //Counter-Variable
    int i =0;
    int[] interSecPoint_this;
    int[] interSecPoint_curAdjVer;
    //Farbe der Kanten Schwarz
    g.setColor(Color.BLACK);
    //Laufe da Adjazenzliste durch und zeichne die einzelnen Kante  mit Vertex verbinden
    if (this.myAdjList != null)
    {
      // The walk starts at header and visits size() elements via next; header therefore has to
      // hold the first real vertex, not a sentinel.
      curElem = this.myAdjList.header;
      curAdjVer = curElem.getVertex();
      //Zeichne von diesem Knoten aus alle Kanten
      while (i < this.myAdjList.size())
      {
        //get intersectionPoints
        interSecPoint_this = this.getIntersectionPoint(curAdjVer);
        // Both ends are clipped to their own circle, so the line runs from rim to rim and does not
        // cover either vertex.
        interSecPoint_curAdjVer = curAdjVer.getIntersectionPoint(this);

        // Each edge appears in both vertices' lists, so calling this for every vertex draws each
        // edge twice, once from each side.
        drawThickLine(interSecPoint_this[0],
                      interSecPoint_this[1],
                      interSecPoint_curAdjVer[0],
                      interSecPoint_curAdjVer[1],
                      2,
                      g
                     );
        i++;
        curElem = curElem.next;
        // The last step reads the element after the final one; this needs the list to be circular
        // or the getVertex call fails on null.
        curAdjVer = curElem.getVertex();
      }
    }
  }

/**
 * Methode drawThickLine
 * zeichnet eine Strecke mit einer bestimmten Dicke als gefuelltes Polygon.
 * Die Eckpunkte werden um die halbe Dicke senkrecht zur Strecke
 * (mittels Sinus und Cosinus) von den Endpunkten verschoben.
 * Bei senkrechten Strecken werden beide Verschiebungen auf die halbe Dicke gesetzt.
 */
public static void drawThickLine
        (int x,int y,int x2,int y2,int thickness,Graphics g)
  {
    //halbe Dicke fuer die Bestimmung des Polygon
    int b = Math.round(thickness/2);
    //Winkel der Strecke
    double angle;
    int delta_X;
    int delta_Y;
 // Ermittele  den Winkel und die Verschiebungen der Eckpunkte
    if(x2 == x)
      {
      // For a vertical segment atan cannot be used (division by zero), so both offsets are set to
      // b instead of being derived from the angle.
      angle = Math.PI;
      delta_X = b;
      delta_Y = b;
      }
    else
      {
      // The slope is divided as a double, so e.g. dy = 3, dx = 4 gives atan(0.75).
      angle = Math.atan((double)(y2-y)/(x2-x));
      //Rechne Endpunkte des kleinen rechtwinkligen Zusatzdreick-Kathede x,y
      delta_Y = (int)Math.round(Math.cos(angle)*b);
      delta_X = (int)Math.round(Math.sin(angle)*b);
    }
    //Fuege die Eckpunkte der beiden Parallelen hinzu
    Polygon p = new Polygon();
    // The corners go around the quadrilateral in order (start minus, start plus, end plus, end
    // minus) so fillPolygon gets a convex shape rather than a crossed one.
    p.addPoint(x - delta_X,y + delta_Y);
    p.addPoint(x + delta_X,y - delta_Y);
    p.addPoint(x2+ delta_X,y2- delta_Y);
    p.addPoint(x2- delta_X,y2 + delta_Y);
    //DrawLine
    g.fillPolygon(p);
  }

 /**
  * methode getIntersectionPoint
  * berechnet den Punkt, an dem die Kante zum uebergebenen Knoten
  * in den Kreis dieses Knotens einmündet, d.h. den Punkt auf der
  * Verbindungsgeraden der Mittelpunkte, der auf dem Kreisrand liegt.
  */
  public int[] getIntersectionPoint(Vertex curVertex)
  {
    //Hilfsvariablen
    int[] retPoint = new int[2];
    int diff_X;
    int diff_Y;
    int diff_Boundary_X;
    int diff_Boundary_Y;
    int distance;

    //Abstand des Mittelpunktes des Knoten & jeweiligem Mittelpunkt des verbunden Knoten
    diff_X =  this.getMiddle()[0] - curVertex.getMiddle()[0];
    diff_Y =  this.getMiddle()[1] - curVertex.getMiddle()[1];

    //Abstand räumliche dieser Punkte
    distance = (int)Math.sqrt(diff_X * diff_X + diff_Y * diff_Y);

    //Endpunkte der Linie an der Peripherie des Vetex
    diff_Boundary_X = (diff_X * this.getDiameter() / (2 * distance));
    diff_Boundary_Y = (diff_Y * this.getDiameter() / (2 * distance));

    //Einmündungspunkt in diesen Knoten
    retPoint[0]= this.getMiddle()[0] - diff_Boundary_X;
    retPoint[1]= this.getMiddle()[1] - diff_Boundary_Y;

    //Ende Methode
    return retPoint;
  }

  /**
   * liefert wahr, wenn aVertex mit diesem Knoten benachbart ist, sonst falsch
   * @param aVertex
   * @return : boolean
   */
  public boolean isAdjazent(Vertex aVertex)
  {
    boolean ret = false;
    if (this.myAdjList.indexOf(aVertex) != -1) ret = true;
    return ret;
  }

  /**
   * diese Methode liefert wahr, wenn der Knoten 'aVertex'
   *  in der adjazenzliste des Knoten gespeichert wird.
   * Die Liste wird von hinten durchlaufen, solange die Sortiernummer der
   * Listen-Knoten &lt;= der Sortiernummer von aVertex ist.
   * @param aVertex
   * @param aSorting
   * @return true, wenn aVertex dabei gefunden wurde
   */
  public boolean isAdjazent2(Vertex aVertex, int[] aSorting){

    // Hilfsvariablen
    // Return-Variable
    boolean ret = false;

    //counterVariable
    int i = 0;

    //symbolisiert das aktuelle Listenelement in der Verk()nüpfungs bzw.
    //Adjazenz-Liste des this-Knoten
    VertexListElement curElem;

    // aktueller Knoten in der Adjazenzliste des thisVertex
    Vertex curVertex;

    /*Laufe rueckwaerts durch die Adjazenzliste des 'this'-Knoten, bis aVertex gefunden,
     * alle Listen-Elemente durchlaufen oder eine groessere Sortiernummer erreicht ist
     * */
    curElem = this.getMyAdjList().header.previous;
    curVertex= curElem.getVertex();
    while(ret==false && i < this.getMyAdjList().size())
      if(aSorting[curVertex.getMyNumber()-1]
          <=aSorting[aVertex.getMyNumber()-1])
      {
        if(curVertex==aVertex)
        {
          ret=true;
        }
        else
        {
          i++;
          // Listen-Element Variable darauf setzen
          curElem = curElem.previous;
          //aktuellen Vertex-Inhalt setzen
          curVertex= curElem.getVertex();
        }
      }
      else
      {
       // break leaves the loop with ret still false, so a larger sort value counts as "not found".
       break;
      }
    //Ende der Methode
    return ret;
  }


  /**
   * verbindet diesen Knoten mit curVertex, indem beide Knoten jeweils
   * in die Adjazenzliste des anderen eingetragen werden.
   * Es geschieht nichts, falls die beiden Knoten schon benachbart sind, oder der zu verbindende Vertex
   * der Knoten selber ist
   *
   **/
  public void makeAdjazent(Vertex curVertex)
  {
    //Falls die beiden Knoten weder identisch , noch verbunden sind...
    if(this.myAdjList.indexOf(curVertex)==-1 && this!=curVertex)
    {
      //füge aktuellen Knoten zur aktuellen Verknuepfungsliste
      this.myAdjList.addLast(curVertex);
      //und umgekehrt
      curVertex.myAdjList.addLast(this);
    }
  }

  /**
   * return not adjazent
   * Methode geregelt gegenstück zu 'makeAdjazent'
   * Alles Verfünkpfungsangaben werden enfernt
   * @param curVertex: Vertex
   */
  public void makeNotAdjazent(Vertex curVertex)
  {
    //Indizes-Variablen
    int ind;
    int ind2;
    //Indizes der gewünschten Knoten in der 'jeweils anderen' Adjazenzliste
    ind = this.myAdjList.indexOf(curVertex);
    ind2 = curVertex.myAdjList.indexOf(this);

    //remove the VertexListElement
    // von der Liste entfernt
    if(ind != (-1))
    {
      this.myAdjList.remove(ind);
      // Return-Kante entfernen
      curVertex.myAdjList.remove(ind2);
    }
  }

  /**
   * Methode isIncluded
   * Die Methode bestimmt, ob das uebergebene Koordinaten-Paar im Inneren
   * des Knotenkreises liegt.
   * Hierfür wird das Quadrat des Abstands zum Mittelpunkt vom
   * Quadrat des Radius abgezogen.
   *
   *Bleibt das Ergebnis positiv, so weiss man, dass es sich um ein inneres Koordinaten-paar
   *handelt
   */
  public boolean isIncluded(int px, int py)
  {
    boolean included = false;
    int diffx=Math.abs(px - this.myPaintpart.getMiddle()[0]);
    int diffy=Math.abs(py - this.myPaintpart.getMiddle()[1]);
    // This is integer arithmetic: diameter/2 is truncated before squaring, e.g. diameter 15 gives
    // radius 7, radius squared 49. The > 0 test leaves points exactly on the rim outside.
    double control = this.myPaintpart.getDiameter()/2 * this.myPaintpart.getDiameter()/2
                     -(diffx*diffx + diffy*diffy);
    if (control > 0 ) included = true;
    return included;
  }

  /**
   *wie 'isIncluded', aber mit dem Durchmesser als Radius des Kreises
   */

  public boolean getCrossed(int mid_X,int mid_Y)
  {
    boolean cross = false;
    int diffx=Math.abs(mid_X - this.myPaintpart.getMiddle()[0]);
    int diffy=Math.abs(mid_Y - this.myPaintpart.getMiddle()[1]);
    // The full diameter is used as the radius, so this is true when two midpoints are closer than
    // one diameter, i.e. when two equally sized circles would overlap.
    double control = this.myPaintpart.getDiameter() * this.myPaintpart.getDiameter()
                     -(diffx*diffx + diffy*diffy);
    if (control > 0 ) cross = true;
    return cross;
  }

  /**
   * setzt den im PaintPart-Objekt gespeicherten Durchmesser
   * sowie den Mittelpunkt
   * @param aDiameter:int: Der Durchmesser
   * @param amid_X:int: X-Koordinate des Mittelpunkts
   * @param amid_Y:int:Y-Koordinate des Mittelpunkts
   */
  public void setPaintPart(int aDiameter, int amid_X, int amid_Y)
  {
    this.myPaintpart.setDiameter(aDiameter);
    this.myPaintpart.setMiddle(amid_X,amid_Y);
  }

  /**
   * Nur der Mittelpunkt wird geaendert
    */
  public void setPaintPart(int amid_X,int amid_Y)
  {
    this.myPaintpart.setMiddle(amid_X, amid_Y);
  }

  /**
   * Nur die Durchmesser wird geaendert
   */
  public void setPaintPart(int aDiameter)
  {
    this.myPaintpart.setDiameter(aDiameter);
  }

  /**
   * Bestimme mit Modulo-Funktion 0,1,2,3,4 unterscheidbare Farben
   */
  public void setColor(int aColor)
  {
    // A negative aColor gives a negative remainder in Java and falls to default black, so
    // negatives all draw black.
    int colorRest = aColor%5;
    switch (colorRest) {
      case 0: this.myPaintpart.setColor(Color.black);break;
      case 1: this.myPaintpart.setColor(Color.RED);break;
      case 2: this.myPaintpart.setColor(Color.GREEN);break;
      case 3: this.myPaintpart.setColor(Color.BLUE);break;
      case 4: this.myPaintpart.setColor(Color.MAGENTA);break;
      default: this.myPaintpart.setColor(Color.black);
    }
  }

  /**
   * Zeichenfarbe des Knotens bei Markierung geändert
   * Anderen Farbtöne settzen
   */
  public void setColorSign()
  {
    // A marked vertex gets a dark grey fill with a green rim, an unmarked one a white fill with a
    // black rim; these are the colours read by draw_circle and draw_circleBoundary.
    if (this.isSigned == true) {
      this.myPaintpart.setMyFillColor(Color.DARK_GRAY);
      this.myPaintpart.setColor(Color.GREEN);
    }
    else {
      this.myPaintpart.setMyFillColor(Color.WHITE);
      this.myPaintpart.setColor(Color.BLACK);
    }
  }

  /**
   * liefert eine Kopie des Mittelpunkts des Knotens
   * int[0]: x-, int[1] y- koordinate
   *
   * @return int[]
   */
  public int[] getMiddle()
  {
    // A new array is returned, so callers may change it without moving the vertex.
    int[] middle;
    middle = new int[2];
    middle[0] = this.myPaintpart.getMiddle()[0];
    middle[1] = this.myPaintpart.getMiddle()[1];
    return middle;
  }

  /**
   * return Vertex-Number!!!
   * @return int
   */
  public int getMyNumber()
  {
    int ret = -1;
    if(this!=null)
      ret = this.myNumber;
    return ret;
  }

  /**
   * setze Vertex-Nummer/Namen
   * @param num int
   */
  public void setMyNumber(int num)
  {
    this.myNumber = num;
  }

  /**
   * liefert den Diameter des Knotens
   * @return int
   */
  public int getDiameter()
  {
    int ret= this.myPaintpart.getDiameter();
    return ret;
  }

  /**
   *liefert den String des Knotens bestehend aus mit "v"
   * und mithilfe von nummer des Knotens zusammen
   *
   * @return String
   */
  public String getMyName() {
    String ret = "";
    int num = this.getMyNumber();
    // Positive numbers give "v" + number; 0 gives "0", -1 gives "1", and any other negative gives
    // an empty string.
    if ( num > 0 ) ret = "v" + Integer.toString( num );
    else if ( num == 0 ) ret = Integer.toString(0);
    if ( num == -1 ) ret = Integer.toString(1);
    return ret;
  }

  /**
   * return Adjazenzliste
   * @return ListOfVertices
   */
  public ListOfVertices getMyAdjList()
  {
    ListOfVertices ret = this.myAdjList;
    return ret;
  }

  /**
   * ändert Adjazenzliste des Knoten
   * @param list  ListOfVertices
   */
  public void setMyAdjList(ListOfVertices list)
  {
    this.myAdjList = list;
  }

  /**
   * liefert die Randfarbe des Knoten
   *@return Color
   */
  public Color getMyColor()
  {
    return this.myPaintpart.getColor();
  }

  /**
   * liefert die Fuellfarbe des Knoten
   * @return Color
   */
  public Color getMyFillColor()
  {
    return this.myPaintpart.getMyFillColor();
  }

  /**
   * Methode findNearerVertex bestimmt anhand des übergebenen Arrays
   * einen benachbarten Knoten, dessen Distanz um 1 kleiner ist als die des aktuellen Knotens.
   * Der erste gefundene Knoten wird zurückgegeben, sonst null.
   */
  public Vertex findNearerVertex(int[] ArrayOfDistance)
  {
    Vertex ret = null;
    //Countervariable
    int i = 0;
    //Abbruchbedingung
    boolean notFound = true;
    //aktuelles Element der Adjazenzliste
    VertexListElement curAdjElem;
    //aktueller Vertex
    Vertex curAdjVer;
    //Adjazenzliste Start
    curAdjElem = this.myAdjList.header;

    //Durchlaufe alle Knoten die mit dem aktuellen Knoten benachbart sind, und finde den
    //näheren
    while(notFound && i < this.myAdjList.size()){
      curAdjVer = curAdjElem.getVertex();
          //Kleinere Distanz von 1 Zu dem Previous-Elemente
      if (ArrayOfDistance[this.getMyNumber()-1] == 1 + ArrayOfDistance[curAdjVer.getMyNumber()-1]){
        notFound = false;
        ret= curAdjVer;
      }
      else {
        curAdjElem = curAdjElem.next;
        i++;
      }
    }
    //Ende Methode
    return ret;
  }

  /**
   * markiert den Knoten
   *  dies äussert sich in einer Änderung der Füll- und Randfarbe des Knotens
   */
  public void setSigned()
  {
    this.isSigned=true;
    this.setColorSign();
  }

  /**
   * hebt die Markierung des Knotens auf
   * hierbei wird die Farbe des Knotens geändert
   */
public void setUnsigned()
{
  this.isSigned=false;
  this.setColorSign();
}

/**
 * liefert Zustand, ob Knoten zurzeit markiert ist
 * @return boolean
 */
public boolean getSign()
{
  boolean ret = this.isSigned;
  return ret;
}

/**
 *
 * Vorzeichen
 * liefert das Vorzeichen des uebergebenen Wertes (1, 0 oder -1)
 */
public static int signum(int aValue)
{
  int ret=0;
  if (aValue>0) ret = 1;
  if (aValue<0) ret = -1;
  return ret;
}

}
