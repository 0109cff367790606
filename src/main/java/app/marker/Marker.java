/*
 * Declares an empty package-private class with only the default constructor.
 */
package app.marker;

class Marker {

}
