/*
 * A place on a node where edges attach.
 */
package app.table;

final class Port
{
}
