// Stand-in for a ironSource SDK internal (oi in the code): a type.
package com.ironsource;

public class oi {
}
