package com.cyletia.nanjingwisdom.utli;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Set operations on two string arrays.
 */
public final class CompareStringArrayUtil {

    private CompareStringArrayUtil() {
    }

    /**
     * The difference set of two arrays: the strings that occur in only one of them (each once, in
     * the order first met: first those of arr1, then those of arr2). Empty when both hold the
     * same strings. A null array counts as empty.
     */
    public static String[] differenceSet(String[] arr1, String[] arr2) {
        Set<String> first = new LinkedHashSet<>(arr1 == null ? new ArrayList<String>() : Arrays.asList(arr1));
        Set<String> second = new LinkedHashSet<>(arr2 == null ? new ArrayList<String>() : Arrays.asList(arr2));
        List<String> result = new ArrayList<>();
        for (String s : first) {
            if (!second.contains(s)) {
                result.add(s);
            }
        }
        for (String s : second) {
            if (!first.contains(s)) {
                result.add(s);
            }
        }
        return result.toArray(new String[0]);
    }
}
