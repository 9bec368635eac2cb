/*
 * Turns a calendar database into linked HTML pages: one details page with a table for each
 * non-deleted record, and one page per month that lists events under day headings. write() drives
 * the run. It writes the details page first. Then createRecordHashTable builds sort keys (date,
 * time range, description, unique ID) mapped to records, expanding each repeating event into one
 * key per occurrence. The sorted keys are walked in order: a change in the first seven characters
 * starts a new month page, and a change in the first ten starts a new day heading. Flag links on
 * month rows point to record anchors on the details page, and dates on the details page point back
 * to day anchors on the month pages.
 */
package com.drateZa.Palm.DBScan.Calendar;

import com.drateZa.Palm.DBScan.Database;
import com.drateZa.Palm.DBScan.DatabaseHTMLWriter;
import com.drateZa.Palm.DBScan.PdbRecordListRecordData;
import com.drateZa.html.Anchor;
import com.drateZa.html.Body;
import com.drateZa.html.COLOR;
import com.drateZa.html.Page;
import com.drateZa.html.Table;
import com.drateZa.html.TableCell;
import com.drateZa.html.TableRow;
import com.drateZa.util.CalendarUtil;
import com.drateZa.util.StringSorter;
import com.drateZa.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CalendarHTMLWriter 
  extends DatabaseHTMLWriter
  implements CalendarPDat
{
  /**
  * @return sort keys mapped to their records, repeating events expanded up to the latest start date
  **/
  public Hashtable createRecordHashTable()
  {
    // Works in two passes over all record indexes: the first finds how far repeating events must
    // be expanded, and the second builds one key per event or occurrence.
    Database database = getDatabase();
    Hashtable recordHashTable = new Hashtable();
    
    //--- Parse alle Events
    int numRecords = database.getNumRecords();
    PdbRecordListRecordData pdbRecordListRecordData;
    CalendarRecordData datebookRecordData;
    // Starts at the current time and only moves later. If every non-deleted record starts in the
    // past, repeats are generated up to the moment of the run.
    Date tillDate = new Date();
    for (int recIndex=0; recIndex<numRecords; recIndex++)
    {
      // Records whose data is null are skipped in this pass, and deleted records do not move the
      // limit.
      datebookRecordData = getCalendarRecordData( recIndex);
      if (datebookRecordData != null)
      {
        pdbRecordListRecordData = 
          (PdbRecordListRecordData)datebookRecordData.getParent(); 
                            
        if (pdbRecordListRecordData.isDeleted() == false)
        {                       
          if ( tillDate.before(datebookRecordData.getStartDate()) )
            tillDate = datebookRecordData.getStartDate();
        }
      }
    } // endfor
    System.out.println("\nrepeating events will be generated to "+tillDate);
    
    //--- wiederkehrende Termine generieren
    Date dateArray[];
    String sortKey;
    
    for (int recIndex=0; recIndex<numRecords; recIndex++)
    {
      // One dot per record index is printed as progress.
      System.out.print(".");
      pdbRecordListRecordData = (PdbRecordListRecordData)database.getRecordListRecordData( recIndex);
      
      if (pdbRecordListRecordData.isDeleted() == false)
      {                       
        datebookRecordData = (CalendarRecordData)pdbRecordListRecordData.getDataRecordData();
        
        //--- Aufteilen der wiederkehrenden Events
        if (datebookRecordData.isRepeating())
        {
          // Every occurrence date up to tillDate gets its own key. All of them map to the same
          // record object, so a repeating event shows once per occurrence on the month pages while
          // sharing one set of details.
          dateArray = datebookRecordData.getRepeatingDates( tillDate);
          for (int index=0; index<dateArray.length; index++)
          {
            // The date part of this key comes from the occurrence, while the time range still
            // comes from the record's own start and end.
            sortKey = getSortKey(dateArray[index], datebookRecordData);
            // Hashtable.put replaces an entry with an equal key. The unique ID at the end of the
            // key keeps different records apart, but two occurrences of one record on the same
            // date collapse into one entry.
            recordHashTable.put(sortKey, datebookRecordData);  
          } // endfor
        } // end if
        else
        {
          sortKey = getSortKey(datebookRecordData);
          recordHashTable.put(sortKey, datebookRecordData);
        }
      }
    } //---- endfor all recordLists from pdb
    
    return recordHashTable;
  }

  /**
   * Builds one month-page row with three cells: the time range (or "*" for untimed events), the
   * HTML-escaped description, and a bracketed link made of flag letters.
   */
  public TableRow createRowFromRecord(CalendarRecordData dataRec)
  {
    TableRow row = new TableRow();
    TableCell cell = new TableCell();
    StringBuffer stringBuffer = new StringBuffer();

    if (dataRec.isUntimed() )
      cell.setValue("*");
    else
    {
      stringBuffer = new StringBuffer();
      stringBuffer.append( CalendarUtil.toFormat(dataRec.getStartDate(), "hh:mm"));
      stringBuffer.append(" - ");
      stringBuffer.append( CalendarUtil.toFormat(dataRec.getEndDate(), "hh:mm"));
      // The non-breaking space keeps a gap after the range in the fixed-width first cell.
      stringBuffer.append("&nbsp;");
      cell.setValue(stringBuffer.toString());
    }
    cell.setVAlignTOP();
    cell.setAlignLeft();
    cell.setWidth("100");
    row.add(cell);

    cell = new TableCell();
    cell.setVAlignTOP();
    cell.setAlignLeft();
    cell.setValue(StringUtil.toHTMLString(dataRec.getDescription()));
    row.add(cell);

    cell = new TableCell();
    cell.setVAlignTOP();
    cell.setAlignRight();
    
    // The four flags always take four positions inside <code>, with &nbsp; for a missing flag, so
    // the letters line up from row to row. For example, an alarmed, non-repeating event with a
    // note and no location gives "A&nbsp;&nbsp;N".
    stringBuffer = new StringBuffer();
    stringBuffer.append("<code>");
    if (dataRec.isAlarmed() )
      stringBuffer.append("A");
    else
      stringBuffer.append("&nbsp;");
      
    if (dataRec.isRepeating() )
      stringBuffer.append("R");
    else
      stringBuffer.append("&nbsp;");
      
    if (dataRec.hasLocation() )
      stringBuffer.append("L");
    else
      stringBuffer.append("&nbsp;");
      
    if (dataRec.hasNote() )
      stringBuffer.append("N");
    else
      stringBuffer.append("&nbsp;");
    stringBuffer.append("</code>");    
      
    Anchor anchor = new Anchor();
    // The fragment is the record's unique ID, matching the <a name=...> that detailsToHTMLString
    // writes before each record's table.
    anchor.setHref("Details.html#"+dataRec.getRecordListRecordData().getUniqueIDToInt());
    anchor.setDescription(stringBuffer.toString());
    anchor.setTarget("Details");
    
    stringBuffer = new StringBuffer();
    stringBuffer.append("[");
    stringBuffer.append(anchor.toHTMLString());
    stringBuffer.append("]");
    cell.setValue(stringBuffer.toString());
    row.add(cell);    
    
    return row;
  }

  /**
   * Returns a link from a date to its day anchor on the month page, with the visible text coloured
   * by weekday.
   */
  public String dateToMonthReferenceString(Date date)
  {
    SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM yyyy");
    Anchor anchor = new Anchor();
    String dateString = CalendarUtil.toFormat(date, "YYYY-MM-DD");
    StringBuffer stringBuffer = new StringBuffer();
    
    // Sundays are red and Saturdays blue, the same scheme write() uses for day headings.
    if (CalendarUtil.isSunday(date) )
    {
      stringBuffer.append("<font color=\"red\">");
      stringBuffer.append(formatter.format(date));
      stringBuffer.append("</font>");
    }
    else if (CalendarUtil.isSaturday(date) )
    {
      stringBuffer.append("<font color=\"blue\">");
      stringBuffer.append(formatter.format(date));
      stringBuffer.append("</font>");
    }
    else
      stringBuffer.append(formatter.format(date));
      
    anchor.setDescription(stringBuffer.toString());
    // The first seven characters of the formatted date (year and month) form the month file name,
    // which matches the names write() gives month pages. The whole formatted date is the fragment,
    // matching the day anchor names.
    anchor.setHref(dateString.substring(0,7)+HTML_FILE_SUFFIX+"#"+dateString);
    anchor.setTarget("Month");
    return anchor.toHTMLString();
  }

  public void detailsToHTMLPage()
  {
    Page page = new Page();
    page.setFileName(getOutputDir()+"Details"+HTML_FILE_SUFFIX );
    page.setTitle(getDatabaseName()+" Details");
    Body body = page.getBody();
    
    body.add(getCopyRight());
    
    //---add DatabaseInfo as Table
    body.add(getDatabaseInfoAsHTMLTable());
    
    int numRecords = getNumRecords();
    CalendarRecordData recordData;
    PdbRecordListRecordData pdbRecordListRecord;
    String str;
    
    for (int i=0; i<numRecords; i++)
    {
      recordData = getCalendarRecordData( i);
      // Indexes with null data or a deleted list record produce no table, so their month-page
      // links have no target.
      if (recordData != null)
      {                       
        //--- pdb-Record (recordList)
        pdbRecordListRecord = (PdbRecordListRecordData)recordData.getParent(); 
        if( pdbRecordListRecord.isDeleted() == false)
        {
          str = detailsToHTMLString(recordData);
          body.add(str);
          body.add("<br>");
        }
      }
    } //---- next record
    
    body.add(getCopyRight());
    page.toFile();
  }

  /**
  * @return HTML detail table of the record, preceded by its anchor
  **/
  public String detailsToHTMLString(CalendarRecordData recordData)
  {
    // Builds one record's table. The time and date row is always present, then Categorie and
    // Description. Location and Note appear only when non-null, Alarm only when alarmed, and the
    // repeat rows only for repeating events.
    StringBuffer stringBuffer = new StringBuffer();
    
    Table table = new Table();
    table.setBorder(1);
    table.setAlignCenter();
    table.setWidth("450");
    TableRow row = new TableRow();
    TableCell cell = new TableCell();
    
    row = new TableRow();
      
    //--- Uhrzeit
    cell = new TableCell();
    if (recordData.isUntimed() )
      cell.setValue("*");
    else
    {
      stringBuffer = new StringBuffer();
      stringBuffer.append(CalendarUtil.toFormat(recordData.getStartDate(), "hh:mm"));
      stringBuffer.append(" - ");
      stringBuffer.append(CalendarUtil.toFormat(recordData.getEndDate(), "hh:mm"));
      cell.setValue(stringBuffer.toString());
    }
    cell.setWidth("150");
    row.add(cell);

    //--- Datum
    cell = new TableCell();
    // The date becomes a link back to the day heading on the month page.
    cell.setValue(dateToMonthReferenceString(recordData.getStartDate()));
    row.add(cell);
    // Only this first row gets the light blue background, marking where each record's table
    // starts.
    row.setBgColor(COLOR.COLOR_LIGHT_BLUE);
    table.addRow(row);
    
    //--- Categorie
    row = new TableRow();
    cell = new TableCell();
    cell.setAlignLeft();
    cell.setVAlignTOP();
    cell.setValue("Categorie:");
    row.add(cell);

    cell = new TableCell();
    cell.setValue(StringUtil.toHTMLString(recordData.getCategorieLabel()));
    row.add(cell);
    table.addRow(row);

    //--- Description
    row = new TableRow();
    cell = new TableCell();
    cell.setAlignLeft();
    cell.setVAlignTOP();
    cell.setValue("Description:");
    row.add(cell);

    cell = new TableCell();
    cell.setValue(StringUtil.toHTMLString(recordData.getDescription()));
    row.add(cell);
    table.addRow(row);

    //--- Location
    if (recordData.getLocation() != null)
    {
      row = new TableRow();
      cell = new TableCell();
      cell.setAlignLeft();
      cell.setVAlignTOP();
      cell.setValue("Location:");
      row.add(cell);
  
      cell = new TableCell();
      cell.setValue(StringUtil.toHTMLString(recordData.getLocation()));
      row.add(cell);
      table.addRow(row);
    }
    
    //--- Alarm
    if ( recordData.isAlarmed())  
    {
      row = new TableRow();
      cell = new TableCell();
      cell.setAlignLeft();
      cell.setValue("Alarm:");
      row.add(cell);
  
      cell = new TableCell();
      // The advance time and the unit text are joined with one space, e.g. an advance time of 10
      // followed by whatever getAlarmUnitText returns.
      cell.setValue( recordData.getAlarmAdvanceTime() + " " + recordData.getAlarmUnitText());
      row.add(cell);
      table.addRow(row);
    }
    
    //--- Notiz
    if (recordData.getNote() != null)
    {
      row = new TableRow();
      cell = new TableCell();
      cell.setAlignLeft();
      cell.setVAlignTOP();
      cell.setValue("Note:");
      row.add(cell);
  
      cell = new TableCell();
      cell.setValue(StringUtil.toHTMLString(recordData.getNote()));
      row.add(cell);
      table.addRow(row);
    }
    
    //--- Repeat-Info
    if (recordData.isRepeating())
    {
      row = new TableRow();
      cell = new TableCell();
      cell.setAlignLeft();
      cell.setVAlignTOP();
      cell.setValue("Repeat Type:");
      row.add(cell);
  
      cell = new TableCell();
      // Shows the repeat description when the record's end date is non-null, and "-none-"
      // otherwise.
      if (recordData.getEndDate() != null)
        cell.setValue(recordData.getRepeatDescription());
      else
        cell.setValue("-none-");
      row.add(cell);
      table.addRow(row);
      
      row = new TableRow();
      cell = new TableCell();
      cell.setAlignLeft();
      cell.setValue("End:");
      row.add(cell);
  
      cell = new TableCell();
      // A repeat end date becomes a link to its month page, and a missing end shows "-none-".
      if (recordData.getRepeatEndDate() != null)
        cell.setValue( dateToMonthReferenceString(recordData.getRepeatEndDate()));
      else
        cell.setValue("-none-");
      row.add(cell);
      table.addRow(row);

      //--- Exceptions ?
      if (recordData.getDateExceptions().size() > 0)
      {
        row = new TableRow();
        cell = new TableCell();
        cell.setAlignLeft();
        cell.setValue("Exceptions:");
        cell.setVAlignTOP();
        row.add(cell);
        
        cell = new TableCell();
        Date date;
        Enumeration exceptionEnum = recordData.getDateExceptions().elements();
        stringBuffer = new StringBuffer();
        while (exceptionEnum.hasMoreElements())
        {
          date = (Date)exceptionEnum.nextElement();
          stringBuffer.append(dateToMonthReferenceString(date));
          stringBuffer.append("<br>");
        } // endwhile
        cell.setValue(stringBuffer);
        row.add(cell);
        table.addRow(row);
      } // exceptions ?
      
    }
    // The anchor name is the unique ID, so the flag links from createRowFromRecord land on this
    // table.
    return "<a name="+recordData.getRecordListRecordData().getUniqueIDToInt()+"></a>"+table.toHTMLString();
  }

  /**
  * @return "Calendar2HTML"
  **/
  public String getApplName()
  {
    return "Calendar2HTML";
  }

  /**
  * @return CalendarRecordData
  **/
  public CalendarRecordData getCalendarRecordData(int recordIndex)
  {
    // Casts whatever data the base class holds at the index. A null value passes through the cast,
    // and the callers check for it.
    return (CalendarRecordData)getDataRecordData(recordIndex);
  }

  /**
  * @return "PDat"
  **/
  public String getCreator()
  {
    return PDB_CREATOR;
  }

  /**
   * Builds a select list with one option per entry of monthVector, whose entries take the
   * "YYYY-MM-01" form that write() gives them. Each option's value is the month file name, and its
   * label is the year followed by the month name as formatted by SimpleDateFormat.
   */
  public String getMonthDropDownListToHTMLString(Date date, Vector monthVector)
  {
    String value;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy MMMMM");
    Date aDate;
    StringBuffer result = new StringBuffer();
    
    result.append("<FORM NAME='MyForm'>");
    result.append("<SELECT NAME='MySelect' SIZE='1' onChange='openNewPage(this.form)'>");
    // The selected placeholder option means that picking any real month changes the selection and
    // fires onChange.
    result.append("<OPTION SELECTED>--Select a Month--");
    
    Enumeration enumeration = monthVector.elements();
    while (enumeration.hasMoreElements() )
    {
      value = (String)enumeration.nextElement();
      aDate = CalendarUtil.fromYYYY_MM_DD(value).getTime();
      result.append("<OPTION VALUE='");
      result.append(value.substring(0,7)+HTML_FILE_SUFFIX+"'>");
      result.append(formatter.format(aDate));
    } 
     
    result.append("</SELECT></FORM>");
    return result.toString();
  }

  /**
   * Supplies the openNewPage function that the select list calls. It must be on the same page, so
   * write() adds it to every month page before the table.
   */
  public final String getOptionListScript()
  {
    StringBuffer result = new StringBuffer();
    
    result.append("<SCRIPT>function openNewPage(form){");
    result.append(" var newpage=form.MySelect.selectedIndex; ");
    // Navigates to the chosen option's value, which is a month file name relative to the current
    // page.
    result.append("\twindow.location=form.MySelect.options[newpage].value; } </SCRIPT>");
    return result.toString();
  }


  /**
  * @return sort key "YYYY-MM-DD hh:mm-hh:mm description uniqueID"
  **/
  public String getSortKey(CalendarRecordData datebookRecordData)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append( CalendarUtil.toFormat(datebookRecordData.getStartDate(), "YYYY-MM-DD"));
    stringBuffer.append(" ");
    if (datebookRecordData.isUntimed() )
      stringBuffer.append("00:00-00:00");
    else
    {
      stringBuffer.append( CalendarUtil.toFormat(datebookRecordData.getStartDate(), "hh:mm"));
      stringBuffer.append("-");
      stringBuffer.append( CalendarUtil.toFormat(datebookRecordData.getEndDate(), "hh:mm"));
    }
    stringBuffer.append(" ");
    stringBuffer.append(datebookRecordData.getDescription());
    stringBuffer.append(" "+datebookRecordData.getRecordListRecordData().getUniqueIDToInt()); // two equal appointments keep two keys
    return stringBuffer.toString();
  }

  /**
  * @return sort key "YYYY-MM-DD hh:mm-hh:mm description uniqueID" for the given date
  **/
  public String getSortKey(Date date, CalendarRecordData datebookRecordData)
  {
    // Same layout as the one-argument form, except that the date comes from the given occurrence
    // instead of the record's start date.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append( CalendarUtil.toFormat(date, "YYYY-MM-DD"));
    stringBuffer.append(" ");
    if (datebookRecordData.isUntimed() )
      stringBuffer.append("00:00-00:00");
    else
    {
      stringBuffer.append( CalendarUtil.toFormat(datebookRecordData.getStartDate(), "hh:mm"));
      stringBuffer.append("-");
      stringBuffer.append( CalendarUtil.toFormat(datebookRecordData.getEndDate(), "hh:mm"));
    }
    stringBuffer.append(" ");
    stringBuffer.append(datebookRecordData.getDescription());
    stringBuffer.append(" "+datebookRecordData.getRecordListRecordData().getUniqueIDToInt()); // two equal appointments keep two keys
    return stringBuffer.toString();
  }

  /**
  * @return "DATA"
  **/
  public String getType()
  {
    return PDB_TYPE;
  }

  /**
   * The order is fixed: details page, then key expansion, sorting, the month list, and finally one
   * pass over the sorted keys that writes the month pages.
   */
  public void write()
  {
    Vector vector = new Vector();
    Hashtable recordHashTable = new Hashtable();
    String value, merkKeyString;
    Vector monthVector = new Vector();

    merkKeyString = "";

    detailsToHTMLPage();
    
    sysout("\nCreating repeating events");
    recordHashTable = createRecordHashTable();
    int size = recordHashTable.size();
    vector = new Vector(size);

    // The keys are copied into a Vector because a Hashtable enumeration has no defined order.
    // StringSorter then puts keys with the same month and day prefix next to each other, and the
    // grouping below depends on that.
    Enumeration enumeration = recordHashTable.keys();
    while (enumeration.hasMoreElements())
    {
      value = (String)enumeration.nextElement();
      vector.addElement(value);
    }

    
    StringSorter.sort(vector);

    //--- Keys extrahieren die die Monate enthalten
    enumeration = vector.elements();
    // The empty start value differs from every seven-character prefix, so the first key always
    // adds a month. Because the keys are sorted, each month is added once. The "-01" makes the
    // entry a full date for fromYYYY_MM_DD in the drop-down list.
    merkKeyString = "";
    while (enumeration.hasMoreElements() )
    {
      value = (String)enumeration.nextElement();
      if ( !value.substring(0,7).equals(merkKeyString) )
      {
        monthVector.addElement(value.substring(0,7)+"-01");
        merkKeyString = value.substring(0,7);
      }
    } // endwhile

    //--- Records iterieren und auf Seiten schreiben
    Page page = null;
    Table table = null;
    TableRow row;
    TableCell cell;
    Anchor anchor;
    Date date;
    boolean isColor = false;

    enumeration = vector.elements();
    
    // A blank start value never equals a real date prefix, so the first key always opens a month
    // page and a day heading.
    String merkKey = "                 ";
    
    row = new TableRow();
    cell = new TableCell();
    
    sysout("\nCreating pages");
    
    while (enumeration.hasMoreElements() )
    {
      value = (String)enumeration.nextElement();
      
      // The date part of the key is parsed back so titles, headings and anchors show the event's
      // day, not the record's stored start.
      date = CalendarUtil.fromYYYY_MM_DD( value.substring(0, 10)).getTime();

      //----- Neue MonatsSeite ?
      if (!merkKey.substring(0,7).equalsIgnoreCase( value.substring(0,7)) )
      {
        if (page != null)
        {
          //--- Zeile Tage schließen ?
          if (isColor == true)
          {
            row = new TableRow();
            cell = new TableCell();
            row.setBgColor(COLOR.COLOR_SILVER);
            isColor = true;
            cell.setColSpan(3);
            row.add(cell);
            table.addRow(row);
          }
        
          row = new TableRow();
          cell = new TableCell();
          isColor = false;
          cell.setColSpan(3);
          row.add(cell);
          table.addRow(row);
          
          row = new TableRow();
          cell = new TableCell();
          cell.setValue("<hr>");
          cell.setColSpan(3);
          row.add(cell);
          table.addRow(row);
          
          page.getBody().add( table);
          page.getBody().add(getCopyRight());
          
          page.toFile();
        }
        
        System.out.print(".");
        page = new Page();
        // The month file name is the year-month prefix of the key plus the suffix, the same name
        // dateToMonthReferenceString and the drop-down list link to.
        page.setFileName( getOutputDir()+value.substring(0,7)+HTML_FILE_SUFFIX );
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy MMMMM");
        page.setTitle(formatter.format(date)+" - created with "+getApplName() +" by "+"author@mail.example");
        page.getBody().add(getCopyRight());
        page.getBody().add(getOptionListScript());
        
        table = new Table();
        table.setWidth("500");
        table.setCellspacing(0);
        table.setAlignCenter();
        
        row = new TableRow();
        cell = new TableCell();
        // Every month page gets the full month list, so readers can jump to any month from any
        // page.
        cell.setValue( getMonthDropDownListToHTMLString(date, monthVector));
        cell.setColSpan(3);
        cell.setAlignRight();
        row.add(cell);
        table.addRow(row);
        
        row = new TableRow();
        cell = new TableCell();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<h2>");
        formatter = new SimpleDateFormat("yyyy MMMMM");
        stringBuffer.append(formatter.format(date));
        stringBuffer.append("</h2>");
        cell.setValue(stringBuffer.toString());
        cell.setColSpan(3);
        row.add(cell);
        table.addRow(row);
        
      } //end Monatsliste wechseln
      
      //--- Neuer Tag ?
      if (!merkKey.substring(0,10).equalsIgnoreCase( value.substring(0,10)) )
      {
        if (isColor == true)
        {
          row = new TableRow();
          cell = new TableCell();
          row.setBgColor(COLOR.COLOR_SILVER);
          isColor = true;
          cell.setColSpan(3);
          row.add(cell);
          table.addRow(row);
        }
        
        row = new TableRow();
        cell = new TableCell();
        cell.setColSpan(3);
        row.add(cell);
        table.addRow(row);
        
        row = new TableRow();
        cell = new TableCell();
        isColor = false;
        cell.setColSpan(3);
        cell.setValue("<hr>");
        row.add(cell);
        table.addRow(row);
        
        // merkKey keeps the current ten-character date, and its first seven characters are also
        // used for the month test above.
        merkKey = value.substring(0,10);
        row = new TableRow();
        cell = new TableCell();
        StringBuffer stringBuffer = new StringBuffer();
        anchor = new Anchor();
        // The anchor name is the formatted date, which is the fragment dateToMonthReferenceString
        // builds.
        anchor.setName(CalendarUtil.toFormat(date, "YYYY-MM-DD"));
        stringBuffer.append(anchor.toHTMLString());
        
        stringBuffer.append("<h4>");
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM");
        if (CalendarUtil.isSunday( date) )
        {
          stringBuffer.append("<font color=\"red\">");
          stringBuffer.append(formatter.format(date));
          stringBuffer.append("</font>");
        }
        else if (CalendarUtil.isSaturday( date) )
        {
          stringBuffer.append("<font color=\"blue\">");
          stringBuffer.append(formatter.format(date));
          stringBuffer.append("</font>");
        }
        else
          stringBuffer.append(formatter.format(date));
        stringBuffer.append("</h4>");
        
        cell.setValue(stringBuffer.toString());
        cell.setColSpan(3);
        
        row.add(cell);
        
        row.setBgColor("lightblue");
        table.addRow(row);
        // Reset so that the first record row under each day heading is unshaded.
        isColor = false;
      } //--- Tagesueberschrift
      
      // Every occurrence key of a repeating event returns the same record, so the row shows that
      // record's own times and flags.
      CalendarRecordData datebookRecordData = (CalendarRecordData) recordHashTable.get(value);

        row = createRowFromRecord(datebookRecordData);

        // Record rows alternate: with isColor false the row stays plain and the flag flips to
        // true, and the next row turns silver. Three events in one day give plain, silver, plain.
        if (isColor == true)
        {
          row.setBgColor(COLOR.COLOR_SILVER);
          isColor = false;
        }
        else
          isColor = true;

        table.addRow(row);

    }   //-- Tage Liste, Monate

    //-- letzte Seite schließen
    if (page != null)
    {
      page.getBody().add( table);
      
      page.toFile();
    }
  } // endmethode
}
