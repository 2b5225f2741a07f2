/*
 * Stand-in for DataFixerUpper's MapCodec. The mod creates one for its block and calls nothing on
 * it; the stand-in game saves no block states, so it carries nothing.
 */
package com.mojang.serialization;

public class MapCodec<A> {
}
