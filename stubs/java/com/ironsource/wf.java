// Stand-in for a ironSource SDK internal (wf in the code): a type.
package com.ironsource;

public class wf {
}
