package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Definition of implicit ranges.
 * Ranges whose size is equal to multiple or part of a given number are created.
 * For example, a decade in case this number is "10".
 */
public class EquiSizedRangesDefinition extends DynamicRangesDefinition {

    /**
     * Used with the {@code EquiSizedRangesDefinition} subtype of {@code DynamicRangesDefinition}.
     * A {@code DynamicRangesDefinition} reference instances of {@code EquiSizedRangesDefinition}
     * in order to define implicit ranges (whose size is equal to multiple or part of a given number).
     * The {@code rangeNumber} field specifies this number.
     */
    String rangeNumber;


    /**
     * Creates an instance from another one.
     * The values of the fields of the instance are not shared with the
     * the values of the fields of the object given as argument,
     * i.e. if a value is changed, the value is not changed for the
     * other object.
     *
     * @param dynamicRangesDefinition
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public EquiSizedRangesDefinition(EquiSizedRangesDefinition dynamicRangesDefinition) {
        // The parent constructor copies the inherited part. rangeNumber is a String and cannot be
        // changed, so sharing the reference keeps the copy independent.
        super(dynamicRangesDefinition);
        this.rangeNumber = dynamicRangesDefinition.getRangeNumber();
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code rangeNumber} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param dynamicRangesDefinition
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public EquiSizedRangesDefinition(DynamicRangesDefinition dynamicRangesDefinition) {
        // Overloads are chosen by the static type of the argument. Passing an
        // EquiSizedRangesDefinition through a DynamicRangesDefinition reference lands here, and
        // rangeNumber stays null.
        super(dynamicRangesDefinition);
    }

    /**
     * Creates an instance from another one.
     * While the type of this instance is the one that is directly extended, it is
     * is initialized thanks to the other instance sinces its type extends the type of the instance.
     * There is a "diamond pattern" inheritance situation: the instance does not have the {@code rangeNumber} field
     * since its type is not the direct subtype.
     * To init them, use the constructor whith the direct subtypes received as parameter.
     *
     * @param rangesDefinition
     *     Another instance from which to initialize the fields
     *     of the new instance.
     */
    public EquiSizedRangesDefinition(RangesDefinition rangesDefinition) {
        // As above: only the RangesDefinition part is taken, and rangeNumber stays null whatever
        // the runtime type of the argument.
        super(rangesDefinition);
    }

    /**
     * Creates an instance of {@code EquiSizedRangesDefinition}.
     * The possible values of the fields must be compatible with the
     * requirements mentioned in the main documentation for the class.
     *
     */
    public EquiSizedRangesDefinition() {
    }

    @Override
    public EquiSizedRangesDefinition copy() {
        // Calls the constructor with the exact type, so rangeNumber is copied together with the
        // inherited fields.
        return new EquiSizedRangesDefinition(this);
    }



    /**
     * Gets the value of the {@code rangeNumber} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @return
     *     Used with the {@code EquiSizedRangesDefinition} subtype of {@code DynamicRangesDefinition}.
     *     A {@code DynamicRangesDefinition} reference instances of {@code EquiSizedRangesDefinition}
     *     in order to define implicit ranges (whose size is equal to multiple or part of a given number).
     *     The {@code rangeNumber} field specifies this number.
     */
    public String getRangeNumber() {
        // The number is held as text; nothing in this class parses it or checks that it is
        // numeric.
        return rangeNumber;
    }

    /**
     * Sets the value of the {@code rangeNumber} field.
     * See the main documentation for the class to know
     * about the possible values of this field.
     *
     * @param rangeNumber
     *     Used with the {@code EquiSizedRangesDefinition} subtype of {@code DynamicRangesDefinition}.
     *     A {@code DynamicRangesDefinition} reference instances of {@code EquiSizedRangesDefinition}
     *     in order to define implicit ranges (whose size is equal to multiple or part of a given number).
     *     The {@code rangeNumber} field specifies this number.
     */
    public void setRangeNumber(String rangeNumber) {
        this.rangeNumber = rangeNumber;
    }

    /**
     * Sets the value of the {@code rangeNumber} field of the {@code EquiSizedRangesDefinition} object given as parameter.
     * This instance is then returned.
     * See also the main documentation of this class.
     *
     * @param rangeNumber
     *     Used with the {@code EquiSizedRangesDefinition} subtype of {@code DynamicRangesDefinition}.
     *     A {@code DynamicRangesDefinition} reference instances of {@code EquiSizedRangesDefinition}
     *     in order to define implicit ranges (whose size is equal to multiple or part of a given number).
     *     The {@code rangeNumber} field specifies this number.
     * @return
     *     The instance.
     */
    public EquiSizedRangesDefinition withRangeNumber(String rangeNumber) {
        // Returns this instance so that setting the number can be chained with other with calls.
        this.rangeNumber = rangeNumber;
        return this;
    }


    /**
     * Dispatches the current instance to the corresponding {@code visit(X)} method of the given visitor.
     *
     * @param visitor
     *     The visitor.
     * @param <T>
     *     The return type for visitor operations.
     * @return
     *     The value returned by calling the corresponding {@code visit(X)} method of the given visitor.
     */
    @Override
    public <T> T accept(DynamicRangesDefinition.Visitor<T> visitor) {
        // The class belongs to two visitor hierarchies, so it implements both accept overloads;
        // each routes to the method of the same name in its own visitor.
        return visitor.visitEquiSizedRangesDefinition(this);
    }

    /**
     * Dispatches the current instance to the corresponding {@code visit(X)} method of the given visitor.
     *
     * @param visitor
     *     The visitor.
     * @param <T>
     *     The return type for visitor operations.
     * @return
     *     The value returned by calling the corresponding {@code visit(X)} method of the given visitor.
     */
    @Override
    public <T> T accept(RangesDefinition.Visitor<T> visitor) {
        // Same dispatch as above, for visitors written against the wider RangesDefinition type.
        return visitor.visitEquiSizedRangesDefinition(this);
    }


    @Override
    public int hashCode() {
        // The parent hash is weighted by 61 and combined with rangeNumber, in line with equals,
        // which checks the parent part and then rangeNumber.
        return 61*super.hashCode() + Objects.hash(this.rangeNumber);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so this is never equal to another subtype of
        // DynamicRangesDefinition.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final EquiSizedRangesDefinition other = (EquiSizedRangesDefinition) obj;
        return Objects.equals(this.rangeNumber, other.rangeNumber);
    }

    @Override
    public String toString() {
        return "EquiSizedRangesDefinition{" + "rangeNumber=" + this.rangeNumber + '}';
    }


}
