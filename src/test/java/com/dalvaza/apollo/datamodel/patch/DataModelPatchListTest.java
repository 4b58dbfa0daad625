/*
 * Checks that copy() on a DataModelPatchList and on a DataModelFragment gives deep, equal copies.
 * The copies equal their sources until a nested object reached through a copy is changed, and
 * after that the source stays as it was. The same person definition sits in both the patch list
 * and the fragment, so the assertions on it show that neither copy reaches back into it.
 */
package com.dalvaza.apollo.datamodel.patch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.dalvaza.apollo.datamodel.api.AttributeDefinition;
import com.dalvaza.apollo.datamodel.api.DataModelFragment;
import com.dalvaza.apollo.datamodel.api.Indexed;
import com.dalvaza.apollo.datamodel.api.SubstitutionClassDefinition;
import org.junit.jupiter.api.Test;

class DataModelPatchListTest {

    @Test
    void copiesOfAPatchListAndAFragmentAreDeepAndEqual() {
        SubstitutionClassDefinition person = new SubstitutionClassDefinition().withName("Person")
                .withAnnotations(new Indexed())
                .withAttributeDefinitions(new AttributeDefinition().withName("age"));
        DataModelPatchList patches = new DataModelPatchList().withImpactedClasses("a.Person")
                .withPatches(new AddTypeDefinition().withTypeDefinition(person).withPkg("a"),
                        new RemoveTypeDefinition().withTypeName("Old").withPkg("a"));
        DataModelFragment fragment = new DataModelFragment().withPkg("a").withTypeDefinitions(person);

        DataModelPatchList patchesCopy = patches.copy();
        DataModelFragment fragmentCopy = fragment.copy();
        assertEquals(patches, patchesCopy);
        assertEquals(fragment, fragmentCopy);

        // One edit goes two levels deep (patch, then type definition, then attribute) and the
        // other goes one level deep (fragment, then type definition), so copying is checked at
        // both depths.
        AddTypeDefinition added = (AddTypeDefinition) patchesCopy.getPatches().get(0);
        ((SubstitutionClassDefinition) added.getTypeDefinition()).getAttributeDefinitions().get(0).setName("dob");
        ((SubstitutionClassDefinition) fragmentCopy.getTypeDefinitions().get(0)).withName("Human");
        assertEquals("age", person.getAttributeDefinitions().get(0).getName());
        assertEquals("Person", person.getName());
        // The copies become unequal after the edits, which shows that equals compares the nested
        // definitions and not only the top-level fields.
        assertNotEquals(patches, patchesCopy);
        assertNotEquals(fragment, fragmentCopy);
    }
}
