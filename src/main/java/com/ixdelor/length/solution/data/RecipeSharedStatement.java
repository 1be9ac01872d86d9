/*
 * Adds nothing to e_2; RecipeDao_Impl creates one per DAO instance.
 */
package com.ixdelor.length.solution.data;

import c0.e_2;

public final class RecipeSharedStatement
extends e_2 {
    RecipeSharedStatement() {
    }
}
