/*
 * Packs six appointment flags into bits 2 through 7 of one byte; writeData builds the same layout
 * that readData decodes.
 */
package com.drateZa.Palm.DBScan.Calendar;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

class ApptDBRecordFlags {
	boolean	description	= false;
	boolean	exception	= false;
	boolean	note		= false;
	boolean	repeat		= false;
	boolean	alarm		= false;
	boolean	when		= false;

	void readData(DataInputStream in) throws IOException {
		// At end of stream read returns -1, whose bits are all ones, so every flag becomes true.
		int flags = in.read();
	    // Bits 0 and 1 are skipped, so description is bit 2 and when is bit 7.
	    flags >>= 2; description  = (1 == (flags & 1));
	    flags >>= 1; exception    = (1 == (flags & 1));
	    flags >>= 1; note         = (1 == (flags & 1));
	    flags >>= 1; repeat       = (1 == (flags & 1));
	    flags >>= 1; alarm		  = (1 == (flags & 1));
	    flags >>= 1; when		  = (1 == (flags & 1));
	    
		return;
	}
	
	void writeData(DataOutputStream out) throws IOException {
		byte flags = 0;
	    // Set first, when moves up by seven shifts in total and ends at bit 7.
	    if(when)			{flags |= 1;}	flags <<= 1;
	    if(alarm)			{flags |= 1;}	flags <<= 1;
	    if(repeat)			{flags |= 1;}	flags <<= 1;
	    if(note)			{flags |= 1;}	flags <<= 1;
	    if(exception)		{flags |= 1;}	flags <<= 1;
	    // Shifting by two leaves bits 0 and 1 clear.
	    if(description)		{flags |= 1;}	flags <<= 2;
		out.write(flags);

		return;
	}
}
