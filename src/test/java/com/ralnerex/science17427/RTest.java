/*
 * Uses reflection to check that every int id in each nested class of R starts with 0x7f, shares
 * one type byte within its class, and is unique.
 */
package com.ralnerex.science17427;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsLieInAppPackageWithOneTypeByteEachClass() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getClasses()) {
      Field[] fields = c.getFields();
      // The shift binds before the mask, so 0x7f030001 gives type 0x03; the first field sets the
      // class's expected type.
      int type = fields[0].getInt(null) >>> 16 & 0xff;
      assertTrue(c.getSimpleName(), types.add(type));
      Set<Integer> ids = new HashSet<>();
      for (Field f : fields) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        assertEquals(f.getName(), type, id >>> 16 & 0xff);
        assertTrue(f.getName(), ids.add(id));
      }
    }
    // Exactly eight distinct type bytes are required.
    assertEquals(8, types.size());
  }
}
