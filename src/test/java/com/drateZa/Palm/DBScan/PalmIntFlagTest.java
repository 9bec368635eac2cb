/*
 * Checks that isValueIncluded needs every bit of the mask set, not just one shared bit. It also
 * checks that header attributes 0x0009 count as PRC, while 0x0008, lacking the lowest bit, count
 * as PDB.
 */
package com.drateZa.Palm.DBScan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PalmIntFlagTest {

  @Test
  public void findsTheResourceDatabaseBitAmongTheAttributes() {
    assertTrue(new PalmIntFlag(0x8009).isValueIncluded(DatabaseHeader.ATTR_IS_EXECUTABLE));
    assertFalse(new PalmIntFlag(0x0008).isValueIncluded(DatabaseHeader.ATTR_IS_EXECUTABLE));
    assertFalse(new PalmIntFlag(0x0009).isValueIncluded(0x0003));

    DatabaseHeader header = new DatabaseHeader();
    header.setAttributes(0x0009);
    assertTrue(header.isPRC());
    header.setAttributes(0x0008);
    assertTrue(header.isPDB());
  }
}
