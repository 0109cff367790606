/*
 * Checks Point3F's in-place arithmetic, its lengths, its formatting and its two tolerance checks
 * on one mutable point.
 */
package app.layout.force;

import static org.junit.Assert.*;

import java.util.Locale;
import org.junit.Test;

public class Point3FTest {
	private static void assertPoint(double x, double y, double z, Point3 p) {
		assertTrue(Point3F.format(p), Point3F.approximatelyEquals(new Point3F(x, y, z), p));
	}

	@Test
	public void arithmeticAndLength() {
		Point3F p = new Point3F(1, 1, 1);
		// (1,1,1) plus half of (2,0,4) gives (2,1,3).
		p.addScaled(new Point3F(2, 0, 4), 0.5);
		assertPoint(2, 1, 3, p);
		p.add(null);
		p.add(1, 3, -3);
		assertPoint(3, 4, 0, p);
		assertEquals(5, p.distanceTo(new Point3F()), 0);
		assertEquals(25, p.squaredDistanceTo(new Point3F()), 0);
		// p minus (1,0,1) is written into the point passed second and returned, while p stays
		// (3,4,0), as the dot product 3 + 8 = 11 shows.
		assertPoint(2, 4, -1, p.subtractInto(new Point3F(1, 0, 1), new Point3F()));
		assertEquals(11, p.dot(new Point3F(1, 2, 3)), 0);
		// (3,4,0) has length 5, so it is scaled by 2.
		p.setLength(10);
		assertPoint(6, 8, 0, p);
		p.normalize();
		assertEquals(1, p.length(), 1e-12);
		Point3F zero = new Point3F();
		zero.normalize();
		assertTrue(zero.isZero());
	}

	@Test
	public void formatAndTolerance() {
		Locale old = Locale.getDefault();
		// The US locale fixes the grouping comma and the decimal point, and the finally block
		// restores the default.
		Locale.setDefault(Locale.US);
		try {
			assertEquals("1,234.50 : -1.00 : 0.13", Point3F.format(new Point3F(1234.5, -1, 0.126)));
		} finally {
			Locale.setDefault(old);
		}
		Point3F p = new Point3F();
		// A difference of 1e-5 per component is accepted and 2e-5 is not.
		assertTrue(p.equalsWithTolerance(new Point3F(1e-5, -1e-5, 1e-5)));
		assertFalse(p.equalsWithTolerance(new Point3F(0, 0, 2e-5)));
		assertFalse(Point3F.approximatelyEquals(p, new Point3F(2e-5, 0, 0)));
		assertFalse(Point3F.approximatelyEquals(p, new Point3F(0, -2e-5, 0)));
	}
}
