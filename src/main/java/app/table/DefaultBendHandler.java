/*
 * The bend handler every style gets unless its parts map names another.
 */
package app.table;

final class DefaultBendHandler implements BendHandler
{
}
