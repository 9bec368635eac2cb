/*
 * Models one entry of a PDB record list: its attribute value is split into four boolean flags plus
 * a category number, and its unique ID is kept as three bytes that convert to and from an int.
 * setAttributes decodes a raw attribute value into the fields, and getAttributes rebuilds it by
 * adding the set flags to the category. Category names are looked up in the database's app info,
 * which must then be an AppInfoWithCategoriesData.
 */
package com.drateZa.Palm.DBScan;

public class PdbRecordListRecordDataImpl extends RecordListRecordDataImpl implements PdbRecordListRecordData, RecordListRecordData, Palm {




    private int categorie;
    private boolean isPrivate = false;
    private boolean isDirty = false;
    private boolean isDeleted = false;
    private boolean isInUse= false;


	public final AppInfoWithCategoriesData getAppInfoWithCategories() {
        // Throws ClassCastException when the database's app info is not a category-bearing kind.
        return (AppInfoWithCategoriesData)getAppInfo();
    }


	public int getAttributes() {
		int attributes=0;
		if (isDeleted)
			attributes+=FLAG_IS_DELETED;
		if (isDirty)
			attributes+=FLAG_IS_DIRTY;
		if (isPrivate)
			attributes+=FLAG_IS_SECRET;
		if (isInUse)
			attributes+=FLAG_IS_IN_USE;

		// The category fills whatever the flags leave over, so adding it back rebuilds the raw
		// value that setAttributes split apart.
		attributes=attributes+getCategorie();
		return attributes;
	}




	public int getCategorie() {
		return this.categorie;
	}




	public int getLength() {
		return PDB_RECORD_LIST_RECORD_LENGTH;
	}



	public int getUniqueIDToInt() {
		byte[] uniqueIDB = this.getUniqueID();
		// Requires exactly three bytes, most significant first: {0x01, 0x02, 0x03} gives 65536 +
		// 512 + 3 = 66051.
		if (uniqueIDB.length!=3)
			throw new RuntimeException("UniqueID must be size 3, found size"+uniqueIDB.length);
		int result = 0;
		result +=(uniqueIDB[0]&0xff)*256 *256 ;
		result +=(uniqueIDB[1]&0xff)*256;
		result +=(uniqueIDB[2]&0xff);
		return result;
	}



	public boolean isDeleted() {
		return isDeleted;
	}


	public boolean isDirty() {
		return isDirty;
	}



	public boolean isInUse() {
		return this.isInUse;
	}

	public boolean isPrivate() {
		return isPrivate;
	}



	public void newMethod() {

	}



	public void setAttributes(byte attribute) {
		// attribute byte is unsigned
		setAttributes(attribute & 0xff);
	}


	public void setAttributes(int newAttribute) {
		// flags not in newAttribute are cleared
		setDeleted(false);
		setPrivate(false);
		setDirty(false);
		setInUse(false);
		// Each flag found is subtracted, so whatever remains is stored as the category; a value
		// holding only FLAG_IS_DIRTY plus 3 leaves category 3.
		if ((newAttribute & FLAG_IS_DELETED)>0) {
			setDeleted(true);
			newAttribute-=FLAG_IS_DELETED;
		}
		if ((newAttribute & FLAG_IS_SECRET)>0) {
			setPrivate(true);
			newAttribute-=FLAG_IS_SECRET;
		}
		if ((newAttribute & FLAG_IS_DIRTY)>0) {
			setDirty(true);
			newAttribute-=FLAG_IS_DIRTY;
		}
		if ((newAttribute & FLAG_IS_IN_USE)>0) {
			setInUse(true);
			newAttribute-=FLAG_IS_IN_USE;
		}
		// remaining low bits hold the category
		this.categorie = newAttribute;
	}


	public void setCategorie(int categorie) {
		this.categorie = categorie;
	}



	public void setDeleted(boolean deleted) {
		this.isDeleted=deleted;
	}


	public void setDirty(boolean dirty) {
		this.isDirty=dirty;
	}

	public void setInUse(boolean inUse) {
		this.isInUse=inUse;
	}



	public void setPrivate(boolean priv) {
		this.isPrivate=priv;
	}




	public void setUniqueID(int uniqeID) {
		byte[] uniqueIDB= new byte[3];

		// Keeps only the low 24 bits, most significant first, and drops any higher bits, so 66051
		// becomes 0x01, 0x02, 0x03.
		uniqueIDB[0]=(byte)((uniqeID>>16 )&0xFF) ;
		uniqueIDB[1]=(byte)((uniqeID>>8 )&0xFF) ;
		uniqueIDB[2]=(byte)((uniqeID>>0 )&0xFF) ;
		setUniqueID(uniqueIDB);
	}




	public String getCategorieToString() {
        return getAppInfoWithCategories().getCategoryLabel(categorie);
	}




}
