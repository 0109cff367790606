/*
 * Empty marker that selects the package-level constructors of StyleRegistry and
 * GenericNodeRealizerConfigurations; only their owners in this package make one.
 */
package app.table;

final class AccessMarker
{
}
