/*
 * An empty public class with no fields, constructors or methods.
 */
package com.dralelin.zn.Log;

public class Log {
}
