/*
 * Empty final class declaring no members of its own.
 */
package com.norretro.jigsaw;

public final class PlaceholderIdsB {
}
