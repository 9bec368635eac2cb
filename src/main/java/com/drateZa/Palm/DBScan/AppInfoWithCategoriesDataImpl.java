package com.drateZa.Palm.DBScan;

import com.drateZa.util.StringSorter;

import java.util.Vector;

/**
 * Labels are held trimmed, and blank labels are stored as null. Index DM_REC_NUM_CATEGORIES stands
 * for "All" and is never stored.
 */
public abstract class AppInfoWithCategoriesDataImpl 
extends AppInfoDataImpl
implements AppInfoWithCategoriesData {

  /** 
   * categories  
   * The category labels, indexed by category number. 
   */
  private String categories[] = new String[DM_REC_NUM_CATEGORIES];
  
  /** 
   * flags  
   * 
   * #define dmDBAttrResDB			0x0001   	the database is a Resource Database 
   * #define dmDBAttrReadOnly		0x0002		Read Only database
   * #define dmDBAttrAppInfoDirty	0x0004		Set if Application Info block is dirty 
   * #define dmDBAttrBackup			0x0008		Set if database should be backed up to PC if 
   * 
   * no app-specific synchronization conduit has been supplied. 
   * #define dmDBAttrOKToInstall		0x0010		Tell the Install Conduit to not install. 
   * #define dmDBAttrResetAfterInstall		0x0020		Device requires a reset after Database install. 
   * #define dmDBAttrCopyPrevention		0x0040		Database cannot be copied. 
   * #define dmDBAttrStream			0x0080		Database are streams, not programs. 
   * #define dmDBAttrOpen			0x8000		Database not closed properly.
   * 
   */
  private int flags = 0;
  
  /** 
   * categoryUniqIDs 
   * Unique IDs for the category.
   * Size of the array is equal to <i>DM_REC_NUM_CATEGORIES</i>
   *     
   */
  private byte[] categoryUniqIDs = new byte[DM_REC_NUM_CATEGORIES];

  /** 
   * lastUniqueId  
   * Last unique ID used for categories. 
   */
  private byte lastUniqueId;


/**
 * AppInfoWithCategoriesDataImpl constructor comment.
 */
public AppInfoWithCategoriesDataImpl() {
    super();
}
/**
 * getCategorieIndexFor  
 * 
 * @param categorieLabel 
 * @return int    category index number, 0 if the label is not found
 */
public int getCategorieIndexFor(String categorieLabel) {
  
  // Blank slots are skipped, and matching is exact and case-sensitive, so a null label never
  // matches.
  for(int i = 0; i < getCategories().length; i++) {
    if (nullIfEmpty(getCategoryLabel(i)) != null)
    if (getCategoryLabel(i).equals(categorieLabel))
    return i;
  }

  // 0 is returned both when the label is missing and when it sits in slot 0, so callers cannot
  // tell the two apart.
  System.out.println("\nCategory " + categorieLabel + " not found; unfield assumed");
  return 0;
}
/**
 * getCategories() 
 * 
 * @return java.lang.String[]
 */
public String[] getCategories() {
  return categories;
}
/**
 * getCategoryLabel()  
 * @return String
 * @param index int
 */
public final String getCategoryLabel(int index) {

  // One past the last slot yields "All". Any other out-of-range index yields a message text
  // instead of throwing.
  if (index == DM_REC_NUM_CATEGORIES)
  return "All";

  if (index < 0 || index > categories.length)
  return "unknown Category Label Index: " + index; 

  return categories[index];
}
/**
 * getCategoryUniqID()  
 * 
 * @param index 
 * @return byte
 */
public byte getCategoryUniqID(int index) {
  // Index must be 0 to DM_REC_NUM_CATEGORIES - 1, otherwise the array access throws.
  return categoryUniqIDs[index];
}
/**
 * getFlags()  
 * @return int
 */
public final int getFlags() {
  return flags;
}
/**
 * getFlagsString()  
 * @return java.lang.String
 */
public final String getFlagsString() {

  PalmIntFlag palmIntFlag = new PalmIntFlag(flags);

  return palmIntFlag.toFlagString();
}
/**
 * getLastUniqueId()  
 * @return byte
 */
public byte getLastUniqueId() {
  return lastUniqueId;
}
/**
 * getSortedCategorieLables  
 * 
 * @return String[]
 */
public String[] getSortedCategorieLables() {

  // A one-slot array is returned as is, and it is the same array this object holds.
  if (getCategories().length == 1) {
    return getCategories();
  }
  
  Vector labels = new Vector();

  // Slot 0 is left out of the sort so it can be appended last, and blank slots are dropped.
  for(int i = 1; i < getCategories().length; i++)
  if (nullIfEmpty(getCategoryLabel(i)) != null)
  labels.addElement(getCategoryLabel(i));

  StringSorter.sort(labels);

  String sortedLabels[];
  
  int lableSize = labels.size();
  
  if (getCategoryLabel(0) == null) {
    
    sortedLabels = new String[lableSize];
    
    for(int i = 0; i < lableSize; i++) {
      sortedLabels[i] = (String)labels.elementAt(i);
    }

    return sortedLabels;
  }
  
  // --- category 0 is added as last element
  sortedLabels = new String[lableSize+1];
  
  for(int i = 0; i < lableSize; i++) {
    sortedLabels[i] = (String)labels.elementAt(i);
  }

  sortedLabels[lableSize] = getCategoryLabel(0);

  return sortedLabels;
}
/**
 * setCategoryLabel()  
 *
 * @param index  
 * @param value
 */
public final void setCategoryLabel(int index, String value) {

  // Index DM_REC_NUM_CATEGORIES is rejected here, although getCategoryLabel answers it with "All".
  if (index < 0 || index >= DM_REC_NUM_CATEGORIES)
    throw new RuntimeException("unknown Category Label Index: " + index);

  // The length is checked before trimming, so leading or trailing spaces count against the limit
  // even though they are not stored.
  if (value != null)
    if (value.length() >= DM_CATEGORY_LENGTH)
      throw new RuntimeException("Category Label to long >" + value + "< only " + (DM_CATEGORY_LENGTH-1) + " bytes allowed");

  categories[index] = nullIfEmpty(value);
}
/**
 * setCategoryUniqID()  
 * @param index int
 * @param value byte
 */
public final void setCategoryUniqID(int index, byte value) {
    categoryUniqIDs[index] = value;
}
/**
 * setFlags()  
 * 
 * @param flags 
 */
public final void setFlags(int flags) {
    this.flags = flags;
}
/**
 * setLastUniqueId()  
 * 
 * @param newLastUniqueId 
 */
public final void setLastUniqueId(byte newLastUniqueId) {
    lastUniqueId = newLastUniqueId;
}
}
