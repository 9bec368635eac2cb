package com.drateZa.IniHandler;

import com.drateZa.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Entries keep their insertion order as two-element Vectors of key and value. Keys match
 * case-insensitively, and neither keys nor values are ever stored empty.
 */
public final class IniSection {

    private String _id; // die Id der Section (nicht die Line)
    private Vector _keyValueVector;
    private String dateFormatString = "YYYY-MM-DD";
    /** Trennzeichen zwischen Key und Value, wird für Ein- und Ausgabe benutzt */
    private String seperator = "=";
    

public IniSection() {
// Section ohne SectionId
    _id = null;
    _keyValueVector = new Vector();
}
/**
 * IniSection Konstruktor für einen Einleser. Key und Value werden durch
 * '=' getrennt.
 */
public IniSection(String aSectionID) {
    _id = aSectionID;
    _keyValueVector = new Vector();
}
/**
 * IniSection Konstruktor für einen Einleser. Es wurde dabei der separator 
 * verwendet, um Key und Value zu trennen.
 */
public IniSection(String aSectionID, String seperator) {
    // The separator is used both to split lines that are read and to write entries.
    this(aSectionID);
    this.seperator = seperator;

}
/**
 * Zerlegt den übergebenen String in Key/Value und setzt ihn in den
 * IniSection-Eintrag Vektor.
 */
protected void add(String aString) {
        String line = aString.trim();
        // StringTokenizer treats every character of the trimmed separator as a delimiter and
        // counts only non-empty tokens. So "key=" and "=value" each give one token and are
        // dropped.
        StringTokenizer st = new StringTokenizer(line, seperator.trim());  // Key und Value werden am seperator getrennt
        int counter  = st.countTokens();
        if ((counter != 0) && (counter != 1)) {
            try {
                // nextToken("") returns the rest of the line starting at the separator. Cutting
                // the separator off keeps any later separators in the value: "a = b=c" gives key
                // "a" and value "b=c".
                add(st.nextToken().trim(), st.nextToken("").substring(seperator.trim().length()).trim()); // der Rest der Zeile hinter dem seperator ist der Value
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

/**
 * Setzt das Key-Value-Paar in dem Vektor. Ein vorhandener Key wird
 * überschrieben. Bei einem leeren Key oder Value (null oder kein Inhalt)
 * wird der Eintrag nicht gesetzt.
 */
private void add(String aKey, String aValue) {
    // Empty values are ignored, so setting an empty value cannot clear an existing entry; its old
    // value stays.
    if ((aValue == null) || (aValue.trim().length() == 0)) {
        return;
    }
    if ((aKey == null) || (aKey.trim().length() == 0)) {
        return;
    }
    Vector vec = new Vector();
    vec.addElement(aKey.trim());
    vec.addElement(aValue.trim());
    // A key already present keeps its position, and the new spelling of the key replaces the old
    // one.
    int index = getIndexForKey(aKey);
    if (index != -1) {
        _keyValueVector.setElementAt(vec, index);
    }
    else {
        _keyValueVector.addElement(vec);
    }
}
/**
 * Liefert das Bool-Feld zurück. Ist der Wert ungleich TRUE, so
 * wird false geliefert.
 */
public boolean getBooleanFor(String aKey) {
    // Only "true", in any case, gives true. A stored "1" reads as false, although
    // setBooleanFor(String) accepts "1" and writes "True".
    String value = getStringFor(aKey);
    if (value == null) {
        return false;
    }
    if (value.equalsIgnoreCase("TRUE")) {
        return true;
    }
    return false;
}
/**
 * Liest ein Byte ein.
 */
public byte getByteFor(String aKey) {
    String bytesString = getValueFor(aKey);
    if (bytesString == null) {
        return (byte)0x0;
    }
    else {
        // The value is parsed as a decimal from -128 to 127, and other text throws
        // NumberFormatException. A missing key gives 0.
        return Byte.parseByte(bytesString);
    }
}
/**
 * Liefert ein aus dem ini-Format erzeugtes Bytearray zurück. 
 */
public byte[] getBytesFor(String aKey) {
    String bytesString = getValueFor(aKey);
    if ((bytesString == null) || (bytesString.length() == 0)) {
        return new byte[0];
    }
        // This expects space-separated pairs of hex digits, as written by setBytesFor. For
        // example, "0A FF" gives {10, -1}, since 255 cast to byte is -1. Any token that is not two
        // characters long throws.
        StringTokenizer st = new StringTokenizer(bytesString, " ");
        byte[] bytes = new byte[st.countTokens()];
        String strByte;
        int i = 0;
        while (st.hasMoreElements()) {
            strByte = st.nextToken();
            if (strByte.length() != 2) {
                throw new RuntimeException("["+_id+"]\n"+aKey+"="+bytesString+"; is not a valid String to read bytes from");
            }
            bytes[i] = (byte)Integer.parseInt(strByte, 16);
            i++;
        }
        return bytes;
    }
/**
 * Liest das Datum im eingestellten Datumsformat ein. Ist kein
 * Wert eingetragen, so liefert die Methode null.
 */
public Date getDateFor(String aKey) {
    String str = getValueFor(aKey);
    if (str == null) {
        return null;
    }
    if (str.trim().length() == 0) {
        return null;
    }
    else {
        return CalendarUtil.fromFormat(str, dateFormatString).getTime();
    }
}
/**
 * Liefert das im Object gesetzte Datumsformat zurück.
 */
public String getDateFormatString() {
    return dateFormatString;
}
/**
 Liefert die Id dieser Section zurück
 */
public final String getID() {
    return _id;
}

private int getIndexForKey(String aKey) {
    if (aKey.trim().length() == 0) {
        return -1;
    }
    int size = _keyValueVector.size();
    for (int i = 0; i < size; i++) {
        Vector keyValue = (Vector)_keyValueVector.elementAt(i);
        String key = (String)keyValue.elementAt(0);
        if (key.equalsIgnoreCase(aKey)) {
            return i;
        }
    }
    return -1;
    
}
/**
 Liefert den Int-Wert aus dem Ini-File zurück. Ist dieser nicht eingetragen, so
 wird 0 zurück gegeben.
 */
public int getIntFor(String aKey) {
    int index = getIndexForKey(aKey);
    if (index == -1) {
        return 0;
    }
    else {
        String value = getValueFor(aKey);
        // Only the text before the first ';' is parsed, so the comment from setIntValue is
        // skipped: "5 ;count" gives 5.
        return Integer.parseInt(new StringTokenizer(value, ";").nextToken().trim()); // ohne Kommentar aus setIntValue
    }
}
/** Liefert den Namen der Sektion zurück */
public String getSectionName() {
    return _id;
}

/**
 * Liefert den Wert zu einem Schlüssel zurück. Ist unter dem Schlüssel kein Wert
 * gefunden worden, so liefert die Methode einen 0-Length String zurück.
 */
public String getStringFor(String aKey) {
  // This never returns null; a missing key gives an empty string.
  int index = getIndexForKey(aKey);
    if (index == -1) {
        return new String();
    }
    else {
        return getValueFor(aKey);
    }
    
}

/**
 Liefert den Calendar-Wert zu einem Schlüssel zurück. Ist unter dem Schlüssel kein Wert
 gefunden worden, so liefert die Methode null zurück.
 */
public Calendar getTimeFor(String aKey) {
    int index = getIndexForKey(aKey);
    if (index == -1) {
        return null;
    }
    else {
        String value = getValueFor(aKey);
        return CalendarUtil.fromHH_MM_SS(value);
    }
    
}

public Calendar getTimestampFor(String aKey) {
    // Unlike getTimeFor, a missing key is passed on to CalendarUtil as null.
    String value = getValueFor(aKey);
    return CalendarUtil.fromYYYY_MM_DD_HH_MM_SS(value);
}
/**
 * Suche in der Section den entsprechenden Eintrag, um so an den Value heran zu
 * kommen.
 */
private String getValueFor(String aKey) {
    int size = _keyValueVector.size();
    for (int i = 0; i < size; i++) {
        Vector keyValue = (Vector)_keyValueVector.elementAt(i);
        String key = (String)keyValue.elementAt(0);
        if (key.equalsIgnoreCase(aKey)) {
            return (String)keyValue.elementAt(1);
        }
    }
    return null;
    
}

/**
 Liefert den Key an der Position aIndex im Vector zurück.
 */
private String getKeyForIndex(int aIndex) {
    Vector vector = (Vector)_keyValueVector.elementAt(aIndex);
    return (String)vector.elementAt(0);
}
/**
 * setzt den Bool-Wert, 1 bedeutet true, 0 - false im ini-File
 */
public void setBooleanFor(String aKey, int i) {
    switch (i) {
        case 0:
            setValueFor(aKey, false);
            break;
        case 1:
            setValueFor(aKey, true);
            break;
        default: throw new RuntimeException("only 0=false and 1=true allowed, not "+i);
    }
}
/**
 * setzt den Bool-Wert, 1 bedeutet true, 0 - false im ini-File
 */
public void setBooleanFor(String aKey, String s) {
    if (s.equalsIgnoreCase("1") || s.equalsIgnoreCase("TRUE")) {
        setValueFor(aKey, true);
    }
    else if (s.equalsIgnoreCase("0") || s.equalsIgnoreCase("FALSE")) {
        setValueFor(aKey, false);
    }
    else {
        throw new RuntimeException("only 0=false and 1=true allowed, not "+s);
    }
}
    
/**
 * setzt den Bool-Wert im ini-File
 */
public void setBooleanFor(String aKey, boolean bool) {
    setValueFor(aKey, bool);
}
/**
 * Setzt im IniSection-Eintrag einen Wert, aus dem beim einlesen das Byte-Array
 * wieder hergestellt werden kann. 
 */
public void setBytesFor(String aKey, byte[] bytes) {
    if (bytes == null) {
        return;
    }
    StringBuffer strBuf = new StringBuffer();
    int num = 0;
    String str = null;
    for (int i = 0; i < bytes.length; i++) {
        // A negative byte is sign-extended, so its hex string has eight digits, and keeping the
        // last two gives the byte. For example, -1 gives "FFFFFFFF", cut to "FF"; 10 gives "A",
        // padded to "0A".
        num = bytes[i];
        str = "00"+Integer.toHexString(num).toUpperCase();
        strBuf.append(str.substring(str.length()-2, str.length()));
        strBuf.append(" ");
    }
    // The trailing space is trimmed when the value is stored. An empty array yields an empty
    // string, which is not stored, and getBytesFor then returns an empty array for the missing
    // key.
    setValueFor(aKey, strBuf.toString());
}
/**
 * Setzt das Datum im eingestellten Datumsformat in das *.ini-File. So kann das
 * Datum wieder eindeutig zurück übersetzt werden.
 */
public void setDateFor(String aKey, Calendar cal) {
    setValueFor(aKey, CalendarUtil.toFormat(cal, dateFormatString));
}
/**
 * Setzt das Datumsobjekt im eingestellten Datumsformat. 
 */
public void setDateFor(String aKey, Date d) {
    if ( d != null ) {
        setValueFor(aKey, CalendarUtil.toFormat(d, dateFormatString));
    }
}
/**
 * Setz das Format für die Übergabe bzw. Übernahme des Datums.
 */
public void setDateFormatString(String newDateFormatString) {
    this.dateFormatString = newDateFormatString;
}
/**
 Intwert ins ini-File
 */
public void setIntFor(String aKey, int i) {
    setValueFor(aKey, Integer.toString(i));
}

/**
Intwert ins ini-File und bekommt dazu ein Kommentar als String. der wird mit ';' eingeleitet
 */
public void setIntValue(String aKey, int i, String comment) {
    // The value is stored as, for example, "5 ;comment". getIntFor strips everything from the ';'
    // onward, while getStringFor returns the whole text.
    setValueFor(aKey, Integer.toString(i) + " ;" + comment);
}
/**
 * Setzt einen String in den aktuellen Vektor.
 */
public void setStringFor(String aKey, byte[] b) {
    // The bytes are decoded with the platform default charset.
    add(aKey, new String(b));
}
/**
 * Setzt einen String in den aktuellen Vektor.
 */
public void setStringFor(String aKey, String aValue) {
    add(aKey, aValue);
}
/**
 * Setzt die Uhrzeit des Calendars im Format HH:MM:SS zu einem Schlüssel.
 */
public final void setTimeFor(String aKey, Calendar aCalendar) {
    setValueFor(aKey, CalendarUtil.toHH_MM_SS(aCalendar));
}

public final void setTimeFor(String aKey, Date aDate) {
    setValueFor(aKey, CalendarUtil.toHH_MM_SS(CalendarUtil.toCalendar(aDate)));
}
/**
 Setzt Datum und Uhrzeit im Format YYYY-MM-DD HH:MM:SS zu einem Schlüssel.
 */
public final void setTimestampFor(String aKey, Date aDate) {
    setValueFor(aKey, CalendarUtil.toYYYY_MM_DD_HH_MM_SS(CalendarUtil.toCalendar(aDate)));
}

public void setValueFor(String aKey, long aLong) {
    if (aLong == 0) {
        add(aKey, "0");
    }
    else {
        add(aKey, Long.toString(aLong));
    }
}

public void setValueFor(String aKey, String aValue) {
    if ((aValue == null) || (aValue.trim().length() == 0)) {
        return;
    }
    else {
        add(aKey, aValue.trim());
    }
}

public void setValueFor(String aKey, Date aDate) {
    if (aDate != null) {
        setTimestampFor(aKey, aDate);
    }
}

public void setValueFor(String aKey, short aShort) {
    add(aKey, Short.toString(aShort));
}
/**
 * Der boolesche Wert wird als True oder False in den String geschrieben.
 */
public final void setValueFor(String aKey, boolean aBoolean) {
        // The value is written as "True" or "False", which getBooleanFor reads back
        // case-insensitively.
        add(aKey, (aBoolean ? "True" : "False"));
}

/**
 * liefert einen String, der den Abschnitt der INI-Datei bildet
 */
public String toIniString() {
    StringBuffer str = new StringBuffer();
    if (_id != null) {
        // The leading line separator puts a break before each header. A section without an id,
        // from the no-argument constructor, writes only its entries.
        str.append(System.getProperty("line.separator")+"["+_id+"]");
    }
    int size = _keyValueVector.size();
    try {
        for (int i = 0; i < size; i++) {
            Vector keyValue = (Vector)_keyValueVector.elementAt(i);
            String key = (String)keyValue.elementAt(0);
            String value = (String)keyValue.elementAt(1);
            // This uses the section's own separator. Sections built by IniFile.read() always use
            // "=".
            str.append(System.getProperty("line.separator")+key+seperator+value); // separator ist eine Instanz-Variable
        }
    }
    catch(Throwable t) {
        System.out.println(t.toString());
        t.printStackTrace();
    }
    str.append(System.getProperty("line.separator"));
    return str.toString();
}
/** 
 * Liefert einen String, der den Abschnitt der INI-Datei bildet 
 */
public String toString() {
    return toIniString();
}
}
