/*
 * The owner a MarkedEdgeFilter is made for; it marks inter-edges with EdgeMark.MARKED.
 */
package app.table;

final class InterEdgeProcessor
{
}
