/*
 * Describes a sphere as a centre point and a radius, on top of the state inherited from ShapeDesc.
 * It joins the ShapeDesc visitor scheme through accept, and copy builds a new sphere whose centre
 * is copied separately.
 */
package com.dalvaza.apollo.dataquery;

public class SphereDesc extends ShapeDesc
{
    PointDesc center;
    Double radius;

    public SphereDesc()
    {
    }

    /**
     * Takes only the ShapeDesc part of the argument, so center and radius stay null.
     */
    public SphereDesc(ShapeDesc shapeDesc)
    {
        super(shapeDesc);
    }

    public SphereDesc(SphereDesc sphereDesc)
    {
        super(sphereDesc);
        // The centre goes through its own copy(), so later edits to the source's point do not
        // reach this sphere. A null centre stays null.
        this.center = sphereDesc.getCenter() != null ? sphereDesc.getCenter().copy() : null;
        this.radius = sphereDesc.getRadius();
    }

    public PointDesc getCenter()
    {
        return center;
    }

    public void setCenter(PointDesc center)
    {
        this.center = center;
    }

    public Double getRadius()
    {
        return radius;
    }

    public void setRadius(Double radius)
    {
        this.radius = radius;
    }

    public SphereDesc copy()
    {
        return new SphereDesc(this);
    }

    /**
     * Stores the given point itself, so the caller and this sphere share it.
     */
    public SphereDesc withCenter(PointDesc center)
    {
        this.center = center;
        return this;
    }

    public SphereDesc withRadius(Double radius)
    {
        this.radius = radius;
        return this;
    }

    public <T> T accept(Visitor<T> visitor)
    {
        return visitor.visitSphereDesc(this);
    }

    @Override
    public String toString()
    {
        // Prints only the sphere's own fields; inherited state does not appear.
        return "SphereDesc{" +
               "center=" + center +
               ", radius=" + radius +
               '}';
    }

    @Override
    public int hashCode()
    {
        // Mixes the inherited hash with these fields. With a parent hash of 3, the result is 183
        // plus Objects.hash(center, radius).
        return 61 * super.hashCode() + java.util.Objects.hash(center, radius);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        final SphereDesc other = (SphereDesc) obj;
        return java.util.Objects.equals(this.center, other.center) &&
               java.util.Objects.equals(this.radius, other.radius);
    }
}
