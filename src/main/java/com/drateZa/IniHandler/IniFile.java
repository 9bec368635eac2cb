package com.drateZa.IniHandler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Sections are kept in a Hashtable by name. Section names are therefore case-sensitive and their
 * order is not kept, while keys inside a section are matched case-insensitively by IniSection.
 */
public final class IniFile {
    private String _fileName = "IniFile.INI";
    private Hashtable _iniSection;
    private boolean _isDirty = false;
    private String dateFormatString = "YYYY-MM-DD";

/**
 * The file name is left empty, so setFileName must be called before write() can open a file.
 */
public IniFile() {
    _fileName = new String();
    _iniSection = new Hashtable();
}

/**
 * A missing file is not an error; the object then starts with no sections.
 */
public IniFile(String fileName) throws Exception {
    _fileName = fileName;
    _iniSection = new Hashtable();
    if (new File(fileName).exists()) {
         read();
    }
}
/**
 * Fügt eine Sektion an
 */
private void add(IniSection aIniSection) {
    _iniSection.put(aIniSection.getID(), aIniSection);
    _isDirty = true;
}

/**
 * When the name already exists, that section is returned. A header that occurs twice in a file
 * therefore merges both blocks into one section. The date format is copied only here, on creation,
 * so changing it on the file later does not reach existing sections.
 */
public IniSection createIniSection(String nameOfIniSection) { 
    IniSection iniSection = getIniSection(nameOfIniSection);
    if (iniSection == null) {
        iniSection = new IniSection(nameOfIniSection);
        iniSection.setDateFormatString(getDateFormatString());
        add(iniSection);
    }
    return iniSection;
}
/**
 * Liefert den IniSection-Eintrag zu einem Identifier zurück. Hat das
 * Objekt den Wert null, so ist die Section nicht vorhanden.
 */
public IniSection get(String aSectionName) {
    return (IniSection)_iniSection.get(aSectionName);
}

/**
 * The order follows the Hashtable enumeration, not the order in the file.
 */
public Vector getAllIniSections() {
    Enumeration enumeration = _iniSection.elements();
    Vector vec = new Vector(_iniSection.size());
    int i = 0;
    while (enumeration.hasMoreElements()) {
        IniSection iniSection = (IniSection)enumeration.nextElement();
        vec.insertElementAt(iniSection, i);
        i++;
    }
    return vec;
}
/**
 * Liefere eine Liste aller Sektionsnamen zurück
 */
public Enumeration getAllSectionNames() {
    return _iniSection.keys();
}
/**
 * Liefert den aktuellen Datumsformatstring zurück. Dieser wird an neu
 * angelegte Sektionen weitergegeben.
 */
public String getDateFormatString() {
    return dateFormatString;
}
/**
 * Liefert das Objekt zurück, das sich hinter dem IniFile-Identifier verbirgt.
 */
public IniSection getIniSection(String s) {
    return (IniSection)_iniSection.get(s);
}

public static void main(String[] args) {
    System.out.println(">>IniFile.main()");
    if (args.length != 1) {
        System.out.println("Bitte Dateinamen angeben !");
        return;
    }
    try {
        IniFile iniFile = new IniFile(args[0]);
        System.out.println("Anzahl Sections: "+iniFile._iniSection.size());
        System.out.println("---ende einlesen-----");
        System.out.println(iniFile.toIniString());
// Ausgabe des Ini-Files wieder auf den Bildschirm
        System.out.println("---ende rausschreiben-----");
    }
    catch (Exception e) {
        System.out.println(e.getMessage()+"\n");
        e.printStackTrace();
    }
}
/**
 * Liest das INI-File in den Speicher ein. Zeilen, die mit ';' beginnen,
 * werden als Kommentar übersprungen.
 */
private void read() throws Exception {
    IniSection currentSection = null;
    BufferedReader reader = null;
    try {
        reader = new BufferedReader(new FileReader(_fileName));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.length() > 0) {
                String sectionID; // es ist die ID der neuen Sektion [...]
                // The length check keeps "[]" from being a header. It falls through as an entry
                // line and is dropped because it contains no separator.
                if ((line.length() > 2) && line.startsWith("[") && line.endsWith("]") ) {
                    sectionID = line.substring(1, line.length()-1);
                    currentSection = createIniSection(sectionID); // Neue Sektion wird angelegt
                }
                else {
                    // A trimmed non-empty line always has a first character here, so substring(0,
                    // 1) cannot fail.
                    if (!line.substring(0, 1).equals(";")) {
                        currentSection.add(line);   // fügt key/value hinzu
                    }
                }
            }
        }
    }
    catch (Exception e) {
        System.out.println("Fehler beim Lesen der Datei "+_fileName);
        throw e;
        }
    finally {
        try {
            if (reader != null) {
                reader.close();
            }
            }
        catch (Exception e) {
            throw e;
        }
    }
}

/**
 * Setzt das Datumsformatstring, das an neu angelegte Sektionen weitergegeben wird.
 */
public void setDateFormatString(String newDateFormatString) {
    this.dateFormatString = newDateFormatString;
}

public void setFileName(String aFileName) {
    _fileName = aFileName;
}

/**
 * Each section string starts with a line separator, so no extra separator is added between
 * sections here.
 */
public String toIniString() {
    StringBuffer result = new StringBuffer();
    // gibt die Sektionen ungeordnet zurück
    Enumeration allSectionNames = getAllSectionNames();
    while (allSectionNames.hasMoreElements()) {
        String sectionID = (String)allSectionNames.nextElement();
        IniSection iniSection = getIniSection(sectionID);
        if (iniSection != null) {
            result.append(iniSection.toString()); // new Line bindet aufgerufene Methode ein
        }
    }
    return result.toString();
}

/**
 * This overwrites the whole file. The first line is a ';' comment holding the current time, which
 * read() skips, so a written file reads back with the same sections.
 */
public void write() throws Exception { 
    String line = toIniString();
    BufferedWriter writer = null;
    try {
        writer = new BufferedWriter(new FileWriter(this._fileName));
        writer.write("; "+new Date().toString()+System.getProperty("line.separator")+line);
        writer.close();
        return;
    }
    catch(Throwable e) {
        System.out.println("Fehler beim Schreiben der Datei: "+ this._fileName);
        e.printStackTrace();
        throw e;
    }
    finally {
        if (writer != null) {
            writer.close();
        }
    }
}

}
