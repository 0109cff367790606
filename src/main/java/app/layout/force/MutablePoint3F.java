/*
 * Extends Point3 with operations that change the coordinates in place: setting, zeroing, adding,
 * scaling and resizing to a given length.
 */
package app.layout.force;

public interface MutablePoint3F extends Point3 {

  void reset();

  void add(Point3 arg);

  void add(double x, double y, double z);

  void addScaled(Point3 other, double factor);

  void normalize();

  void setLength(double length);

  void setX(double x);

  void setY(double y);

  void setZ(double z);

  void set(double x, double y, double z);

  void scale(double factor);
}
