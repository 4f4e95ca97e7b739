/*
 * Tests a packed version type and a set of null-check helpers. Versions pack their three
 * components, compare and print them, and reject components outside 0 to 255 with a message naming
 * the version. The null checks compare nulls, name their subject in messages and remove their own
 * frames from stack traces.
 */
package e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.KotlinNullPointerException;

import org.junit.Test;

public class VersionAndChecksTest {
  @Test
  public void versionsPackCompareAndPrintByComponent() {
    // Packing is major << 16 | minor << 8 | patch, so 1.3.61 gives 65536 + 768 + 61 = 66365.
    assertEquals(66365, b_2.f.b);
    assertEquals("1.3.61", b_2.f.toString());
    // The minor component outranks any patch, so 1.4.0 is above 1.3.255.
    assertTrue(new b_2(1, 4, 0).compareTo(new b_2(1, 3, 255)) > 0);
    assertTrue(new b_2(0, 255, 255).compareTo(new b_2(1, 0, 0)) < 0);
    assertEquals(new b_2(1, 3, 61), b_2.f);
    assertEquals(b_2.f.hashCode(), new b_2(1, 3, 61).hashCode());
    assertNotEquals(new b_2(1, 3, 62), b_2.f);
    assertFalse(b_2.f.equals("1.3.61"));
    IllegalArgumentException outOfRange = assertThrows(IllegalArgumentException.class, () -> new b_2(1, 256, 0));
    assertEquals("Version components are out of range: 1.256.0", outOfRange.getMessage());
    assertThrows(IllegalArgumentException.class, () -> new b_2(-1, 0, 0));
  }

  @Test
  public void nullChecksNameTheirSubjectAndTrimTheirOwnFrames() {
    // Equality accepts nulls: two nulls are equal, and null is never equal to a value.
    assertTrue(e.f.b.b_2.a(null, null));
    assertFalse(e.f.b.b_2.a(null, "x"));
    assertTrue(e.f.b.b_2.a("x", "x"));
    e.f.b.b_2.b("set", "value");

    IllegalStateException missing = assertThrows(IllegalStateException.class, () -> e.f.b.b_2.b(null, "value"));
    assertEquals("value must not be null", missing.getMessage());
    // The top frame is the caller, so the helper's own frames are removed from the trace.
    assertEquals(VersionAndChecksTest.class.getName(), missing.getStackTrace()[0].getClassName());

    IllegalArgumentException parameter = assertThrows(IllegalArgumentException.class, () -> b_2.f.compareTo(null));
    assertEquals("Parameter specified as non-null is null: method e.b_2.compareTo, parameter other", parameter.getMessage());
    // Here the top frame is the checked method itself, not the helper that threw.
    assertEquals("compareTo", parameter.getStackTrace()[0].getMethodName());

    assertThrows(KotlinNullPointerException.class, e.f.b.b_2::d);
  }
}
