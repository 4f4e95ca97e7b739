/*
 * Pins the AppUtils helpers to fixed results: two scaled offsets, a negative input, zeros that
 * must make scaleIntOffset throw ArithmeticException, null arguments to joining and length
 * counting, appending to a given builder, and a negative size that must throw
 * NegativeArraySizeException.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AppUtilsTest {
  @Test
  public void helpersFollowTheirStatedRules() {
    assertEquals(10f, AppUtils.scaleOffset(5, 2, 3, 1), 0f);
    assertEquals(11, AppUtils.scaleIntOffset(7, 3, 2, 1));
    assertEquals(-9, AppUtils.scaleIntOffset(-7, 3, 2, 1));
    assertThrows(ArithmeticException.class, () -> AppUtils.scaleIntOffset(1, 1, 0, 0));
    assertEquals("<null>", AppUtils.joinWithObject("<", null, ">"));
    assertEquals(6, AppUtils.lengthOffset(null, 2));
    StringBuilder sb = new StringBuilder("a");
    assertEquals("abc", AppUtils.appendTwoToBuilder(sb, "b", "c"));
    assertThrows(NegativeArraySizeException.class, () -> AppUtils.newBuilderWithParts(-1, "a", "b", "c", "d"));
  }
}
