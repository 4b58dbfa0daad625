/*
 * Wraps a single Point, coordinates, with copying, equality and chained setting.
 */
package com.dalvaza.apollo.dataquery;

public class Style
{
    Point coordinates;

    public Style()
    {
    }

    public Style(Style style)
    {
        // The point is duplicated through its own copy(), so the new style owns a separate one.
        // Null stays null.
        this.coordinates = style.getCoordinates() != null ? style.getCoordinates().copy() : null;
    }

    public Point getCoordinates()
    {
        return coordinates;
    }

    public void setCoordinates(Point coordinates)
    {
        this.coordinates = coordinates;
    }

    public Style copy()
    {
        return new Style(this);
    }

    /**
     * Keeps the caller's point itself, so later changes to that point show here.
     */
    public Style withCoordinates(Point coordinates)
    {
        this.coordinates = coordinates;
        return this;
    }

    @Override
    public String toString()
    {
        return "Style{" +
               "coordinates=" + coordinates +
               '}';
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(coordinates);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        final Style other = (Style) obj;
        return java.util.Objects.equals(this.coordinates, other.coordinates);
    }
}
