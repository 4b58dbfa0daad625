/*
 * Checks that an ObjectMapper round trip keeps concrete classes. A filter whose DimensionSorter
 * nests an ExplicitSorter and a DateSorter must come back equal, with the nested sorter still an
 * ExplicitSorter. A bare List that mixes two filters, a string and a number must come back equal
 * when read as plain List.class.
 */
package com.dalvaza.eco;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.dalvaza.apollo.dataquery.AxisTopValuesFilter;
import com.dalvaza.apollo.dataquery.DateSorter;
import com.dalvaza.apollo.dataquery.DimensionSorter;
import com.dalvaza.apollo.dataquery.ExplicitSorter;
import com.dalvaza.apollo.dataquery.ValuesDimensionFilter;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class ObjectMapperTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * The value is serialized to a JSON string and read back from its UTF-8 bytes as the requested
     * type.
     */
    private Object roundTrip(Object value, Class<?> type) throws Exception {
        String json = mapper.serialize(value);
        return mapper.deserialize(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), type);
    }

    @Test
    void polymorphicFieldsAndBareListsComeBackAsTheWrittenClasses() throws Exception {
        AxisTopValuesFilter filter = new AxisTopValuesFilter().withAxisName("rows").withNumber(3)
                .withSorters(new DimensionSorter().withDimensionName("country")
                        .withSorters(new ExplicitSorter().withOrder("FR,DE"), new DateSorter().withDayAsc(true)));

        Object read = roundTrip(filter, AxisTopValuesFilter.class);
        assertEquals(filter, read);
        // The path is filter, then its first sorter (the DimensionSorter), then that sorter's
        // first sorter, which was written as an ExplicitSorter.
        assertInstanceOf(ExplicitSorter.class, ((AxisTopValuesFilter) read).getSorters().get(0).getSorters().get(0));

        List<Object> list = List.of(filter, new ValuesDimensionFilter().withDimensionName("year"), "text", 7);
        // Only the raw List type is given, so each element's class must come from the JSON itself.
        // The 7 must also come back as an Integer, because List equality compares elements with
        // equals.
        assertEquals(list, roundTrip(list, List.class));
    }
}
