package dortezo.graph;

import java.util.Random;

/**
 * Definiert die Klasse runnableLocalGraph.
 *
*/
public class runnableLocalGraph implements Runnable {
  
  /** eine Instanz von LocalGraph */  
  public LocalGraph myGraph;

  /** Thread */
  Thread myThread;

  /** Modus (wird hier nicht verwendet) */
  int myMode;

  /** Attribut zur Thread-Steuerung */
  volatile boolean isInterrupted;

  
  /**
   * Konstruktor runnableLocalGraph
   * erzeugt und startet den Thread
   * @param aGraph der Graph, in dem die Zufallsgraphen angezeigt werden
   */
  public runnableLocalGraph(LocalGraph aGraph) {
    this.myGraph=aGraph;
    // The thread starts before isInterrupted is assigned; the field defaults to false anyway, so
    // run does not stop early.
    this.myThread = new Thread(this);
    this.myThread.start();
    this.isInterrupted=false;
  }

  /**
   * Thread-Schleife
   * wartet jeweils 1/2 Sekunde
   * laesst Zufallsgraph generieren
   */
  public void run() {
    Random rand = new Random();
    long curRand;
    String type;
    int numOfParts,curNum;
    double  prob;
    Graph newGraph;
    long curType;

    // Wird solange wiederholt, bis setInterrupted() oder stop() aufgerufen wird.
    while (!isInterrupted)
      {
	// warte eine halbe Sekunde; stop() unterbricht das Warten
        curRand = rand.nextLong();
        try {
          Thread.sleep(500);
        } catch (InterruptedException e) {
          isInterrupted = true;
        }

        // welcher Graphtyp
	curType=rand.nextLong();
	type=setType(curType);
	prob = setProb(curType);
	numOfParts=setParts(curType);
	// Anzahl der Knoten
	curNum=(int)curRand%25;
        // Anzahl der Knoten >= 3
	if (curNum < 3) curNum = 10;

        // Generiere Graph
	newGraph= new Graph(curNum,type,prob,numOfParts);
	this.myGraph.setNumberedGraph(newGraph);

        // Zeichne den Graphen ausgehend vom ersten Knoten
	this.myGraph.drawColorGraph(myGraph.myNumGraph.getVertex(1));
	this.myGraph.repaint();
	this.myGraph.setVisible(true);
      }
  }

  /**
   * stoppt Thread durch Interrupt
   */
  public void stop()
  {
    this.myThread.interrupt();
  }

  /**
   * setzt Interrupt
   */
  public void setInterrupted()
  {
    this.isInterrupted=true;
  }
  
  /**
   * setzt per Zufallswert die Graphenart
   * @param aRandomValue Zufallswert
   * @return String
   */
  private String setType(long aRandomValue)
  {
    String ret = "";
    // The remainder is taken without its sign, so every random value gives one of the three types.
    int type = Math.abs((int)aRandomValue%3);
    switch (type) {
      case 0: ret = "complete";break;
      case 1: ret = "turan";break;
      case 2: ret = "random";break;
    }
    return ret;
  }

  /**
   * setzt per Zufallswert die Kantenwahrscheinlichkeit
   * (nur bei Random-Graphen von Bedeutung)
   * Startwert = 0.5 wird um den Rest des Zufallswerts modulo 10 erhoeht
   * und anschliessend durch diesen Rest geteilt.
   * @param aRandomValue Zufallswert
   * @return double
   */
  private double setProb(long aRandomValue)
  {
    double ret = 0.5;
    int type = (int)aRandomValue%10;
    // A remainder of 0 divides by zero and gives Infinity; otherwise e.g. 4 gives 4.5 / 4 = 1.125,
    // so values are not restricted to 0..1.
    ret = (ret+type)/type;
    return ret;
  }

  /**
   * Bestimmung der Knoten-Teilmengen-Anzahl bei Parts-Graphen
   * Die Anzahl der Partitionen variiert zwischen 2,...,9
   * @param aRandomValue Zufallswert
   * @return int
   */
  private int setParts(long aRandomValue)
  {
    int ret = (int)aRandomValue%10;
    // Remainders below 2, negatives included, become 2, so the result lies in 2..9.
    if (ret < 2 ) ret = 2;
    return ret;
  }
  
}
