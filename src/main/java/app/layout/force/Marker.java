/*
 * Declares an empty package-private class with only the default constructor.
 */
package app.layout.force;

class Marker {

}
