/*
 * The owner an IdentityMapper is made for.
 */
package app.table;

final class MapperOwner
{
}
