/*
 * Checks by reflection that each nested class of R holds ids shaped 0x7fTTxxxx, with one type byte
 * per class that no other class shares and no id repeated within a class.
 */
package com.ralnerex.science13484;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowTheResourceTableLayout() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                // For 0x7f020001 this gives 0x02, because the mask drops the package byte.
                int idType = (id >> 16) & 0xff;
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (type == null) {
                    type = idType;
                    // Only a class's first field sets its type, so add returns false if an earlier
                    // class already claimed it.
                    assertTrue(name + " shares its type with another class", types.add(type));
                }
                assertEquals(name + " type", (int) type, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
