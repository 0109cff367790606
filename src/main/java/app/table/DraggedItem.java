/*
 * The thing one drag moves; a DragSupport holds it while that drag runs.
 */
package app.table;

final class DraggedItem
{
}
