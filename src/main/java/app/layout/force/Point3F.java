/*
 * Mutable three-component double vector: the coordinates sit in three fields that the add, scale,
 * set and length methods rewrite in place, while the length, distance and dot queries only read
 * them. subtractInto writes its difference into a caller-supplied MutablePoint3F instead of
 * allocating one. The static helpers format, or compare with a fixed per-axis tolerance, any
 * Point3 value.
 */
package app.layout.force;

import app.table.KeyEntry;

import java.text.NumberFormat;

public final class Point3F implements MutablePoint3F {

  private static final boolean DEBUG = false;

  private double x;
  private double y;
  private double z;

  private static final long KEY = KeyEntry.intern(2131119272710158022L, 8498450571259736868L, null).mixKey(99234645097650L);

  public Point3F() {
  }

  /**
   * The three coordinates are copied as values, so later changes to p do not reach this point.
   */
  public Point3F(Point3 p) {
    this(p.getX(), p.getY(), p.getZ());
  }

  public Point3F(double x, double y, double z) {
    setX(x);
    setY(y);
    setZ(z);
  }

  public void reset() {
    x = 0;
    y = 0;
    z = 0;
  }

  public double length() {
    return Math.sqrt(x * x + y * y + z * z);
  }

  /**
   * Fills result with this minus right and returns that same object; this point itself is left
   * unchanged.
   */
  public MutablePoint3F subtractInto(Point3 right, MutablePoint3F result) {
    result.setX(x - right.getX());
    result.setY(y - right.getY());
    result.setZ(z - right.getZ());
    return result;
  }

  public double distanceTo(Point3 right) {
    return Math.sqrt(((x - right.getX()) * (x - right.getX()))
                     + ((y - right.getY()) * (y - right.getY()))
                     + ((z - right.getZ()) * (z - right.getZ())));
  }

  /**
   * Same sum as distanceTo without the square root, which is enough when distances are only
   * compared.
   */
  public double squaredDistanceTo(Point3 right) {
    return ((x - right.getX()) * (x - right.getX()))
            + ((y - right.getY()) * (y - right.getY()))
            + ((z - right.getZ()) * (z - right.getZ()));

  }

  public void add(Point3 right) {

    // A null argument is ignored here, whereas addScaled and dot throw NullPointerException on
    // null.
    if (right == null) {
      return;
    }

    x = x + right.getX();
    y = y + right.getY();
    z = z + right.getZ();

  }

  public void add(double rightX, double rightY, double rightZ) {
    x = x + rightX;
    y = y + rightY;
    z = z + rightZ;
  }

  /**
   * Example: (1, 1, 1) plus (2, 0, 4) scaled by 0.5 becomes (2, 1, 3).
   */
  public void addScaled(Point3 other, double factor) {
    x = x + other.getX() * factor;
    y = y + other.getY() * factor;
    z = z + other.getZ() * factor;
  }

  public double dot(Point3 right) {
    return x * right.getX()
           + y * right.getY()
           + z * right.getZ();
  }

  public void scale(double factor) {
    x = x * factor;
    y = y * factor;
    z = z * factor;
  }

  public boolean isZero() {
    return x == 0 && y == 0 && z == 0;
  }

  public void normalize() {
    setLength(1.0);
  }

  public void setLength(double length) {
    double oldLength = length();
    // A zero vector has no direction to keep, so it stays zero instead of dividing by zero;
    // normalize inherits this no-op.
    if (oldLength == 0) {
      return;
    }

    // Example: (3, 4, 0) has length 5, so setLength(10) gives factor 2 and the point becomes (6,
    // 8, 0).
    double factor = length / oldLength;

    x *= factor;
    y *= factor;
    z *= factor;
  }

  public double getX() {
    return x;
  }

  public void setX(double x) {
    this.x = x;
  }

  public double getY() {
    return y;
  }

  public void setY(double y) {
    this.y = y;
  }

  public double getZ() {
    return z;
  }

  public void setZ(double z) {
    this.z = z;
  }

  public void set(double rightX, double rightY, double rightZ) {
    setX(rightX);
    setY(rightY);
    setZ(rightZ);
  }

  public String toString() {
    long key = KEY ^ 0x1f771ff913d3L;
    return "Point3F{" + "x=" + x + ", y=" + y + ", z=" + z + '}';
  }

  /**
   * Formats the coordinates with two fraction digits, separated by " : ".
   */
  public static String format(Point3 point) {

    long key = KEY ^ 0x50f08250fdd1L;
    // The instance follows the default locale, so separators vary; 1234.5 prints as 1,234.50 under
    // an English locale.
    NumberFormat fmt = NumberFormat.getNumberInstance();
    fmt.setMaximumFractionDigits(2);
    fmt.setMinimumFractionDigits(2);

    return fmt.format(point.getX()) + " : " + fmt.format(point.getY()) + " : " + fmt.format(point.getZ());
  }

  public boolean equalsWithTolerance(Point3 other) {

    // Each axis is checked on its own, so points within 1e-5 on every axis match even though their
    // straight-line distance can reach about 1.7e-5.
    double tolerance = 1.0e-5;

    if (Math.abs(other.getX() - getX()) > tolerance) {
      return false;
    }

    if (Math.abs(other.getY() - getY()) > tolerance) {
      return false;
    }

    if (Math.abs(other.getZ() - getZ()) > tolerance) {
      return false;
    }

    return true;
  }

  /**
   * Returns true if both points are approx equal (allow a tolerance for floating point
   * error)
   */

  public static boolean approximatelyEquals(Point3 a, Point3 b) {

    // Same per-axis test as equalsWithTolerance, for two arbitrary points; one axis differing by
    // 2e-5 makes it false.
    double tolerance = 1.0e-5;

    if (Math.abs(b.getX() - a.getX()) > tolerance) {
      return false;
    }

    if (Math.abs(b.getY() - a.getY()) > tolerance) {
      return false;
    }

    if (Math.abs(b.getZ() - a.getZ()) > tolerance) {
      return false;
    }

    return true;
  }
}
