/*
 * The path calculator every style gets unless its parts map names another.
 */
package app.table;

final class DefaultPathCalculator implements PathCalculator
{
}
