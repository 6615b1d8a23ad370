package dortezo.gui;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import dortezo.DorteZoAppl;

/**
 * <p>
 * The statusfield class displays error messages and other status informations
 * </p>
 * 
 */
public class StatusField extends JTextArea
{
	/**
	 * The column count follows the message length, so an empty message gives zero columns; a null
	 * message throws.
	 */
	public StatusField(String message)
	{
		//message mitgeben
		setText(message);
		//Spaltenbreite an die anzahl der buchstaben anpassen
		setColumns(message.length());
		//Verhindere die Größenänderung bez. deinen Max wert
		setMaximumSize ( new Dimension (800, 50));
		//statuszeile rehmen und titel geben
		setBorder(new TitledBorder ("Meldungen"));
		//anzeigen bitte
		setVisible(true);
		//diese Elemente bitte nicht attackieren
		setEnabled(false);
	}
	
	/**
	 * The text is drawn in red through the disabled color, since the field is disabled and so
	 * cannot be edited.
	 */
	public void update (String message)
	{
		//message mitgeben
		setText(message);
		//textcolor auf rot wegen auffälligkeit
		setDisabledTextColor (Color.RED);
		//resizing; zeichenanzahl * breite 
		setSize( 10 * message.length() , 20);
		//anzeigen bitte
		setVisible(true);
		//diese Elemente bitte nicht attackieren
		setEnabled(false);
		//Anzeige auffrischen
		repaint();
	}
	

	/**
	 * The code is looked up twice, once for the text and once for the width; both calls return the
	 * same string.
	 */
	public void update(int message)
	{
		//message mitgeben
		setText(textMessage(message));
		//textcolor auf rot wegen auffälligkeit
		setDisabledTextColor (Color.RED);
		//resizing; zeichenanzahl * breite 
		setSize( 10 * textMessage(message).length() , 20);
		//anzeigen bitte
		setVisible(true);
		//diese Elemente bitte nicht attackieren
		setEnabled(false);
		//Anzeige auffrischen
		repaint();
	}
	
	
	/**
	 * Codes 1 to 15 name input errors, mostly about LEDA file lines; 0 and any other value give
	 * the welcome text.
	 */
	private String textMessage(int messageNumber)
	{
		String returnMessage;
		
		switch (messageNumber){
		  case 1: {returnMessage = "Es wurde kein Graph eingegeben.";break;}
		  case 2: {returnMessage = "Zeile 1 eines LEDA Graphen lautet " +
		  		"'#header section'."; break;}
		  case 3: {returnMessage ="Zeile 2 eines LEDA Graphen lautet " +
		  		"'LEDA.GRAPH'.";break;}
		  case 4: {returnMessage ="Zeile 3 eines LEDA Graphen bez. den " +
		  		"Typ der Knoten Bezeichnung \n hier nur 'string' erlaubt.";
		  		break;}
		  case 5: {returnMessage ="Zeile 4 eines LEDA Graphen bez. den " +
		  		"Typ der Kanten Bezeichnung \n hier nur 'int' erlaubt.";
		  		break;}
		  case 6: {returnMessage ="Zeile 5 eines LEDA Graphen bez. den " +
	  		"Typ des Graphen\n hier nur '-1' für ungerichteten Graphen erlaubt.";
	  		break;}
		  case 7: {returnMessage ="Zeile 6 eines LEDA Graphen lautet " +
		  		"'#nodes section'."; break;}
		  case 8: {returnMessage ="Zeile oberhalb der Kanten section " +
		  		"eines LEDA Graphen lautet '#edges section'."; break;}
		  case 9: {returnMessage = "Zeile 7 eines LEDA Graphen gibt die " +
		  		"Anzahl der Knoten an."; break;}
		  case 10: {returnMessage = "Zeile oberhalb der Edge Section eines " +
		  		"LEDA Graphen gibt die Anzahl der Kanten an."; break;}
		  case 11: {returnMessage = "Fehler innerhalb der Knoten section."; break;}
		  case 12: {returnMessage = "Fehler innerhalb der Kanten section"; break;}
		  case 13: {returnMessage = "Fehler bei Eingabe der Wahrscheinlichkeit"+
		  		" \n evtl. . statt ,";break;}
		  case 14: {returnMessage = "Falsche Anzahl der Partitionen." +
		  		" Muss zwischen 2 und Anzahl der Knoten liegen."; break;}
		  case 15: {returnMessage ="Knoten muss kleiner als "+ DorteZoAppl.MAX_VERTICES_TO_DISPLAY + " sein."; break;}
		
		  default:
		   returnMessage = "Willkommen bei DorteZo!";
		   break;
		}
		return returnMessage;
	}
}
