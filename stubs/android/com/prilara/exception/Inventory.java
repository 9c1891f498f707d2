// Stand-in for the app-store billing client (not rebuilt here): what the user owns; the stand-in's
// store sells only consumables, so it is always empty.
package com.prilara.exception;

public class Inventory {
}
