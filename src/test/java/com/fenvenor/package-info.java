/**
 * The screens' tests draw as a device does: their windows are laid out and drawn (and pictured
 * with -Dscreenshots). Their screen's size is in com/fenvenor/robolectric.properties.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.fenvenor;

import org.robolectric.annotation.GraphicsMode;
