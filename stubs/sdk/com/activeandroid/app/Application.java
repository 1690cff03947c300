// Stand-in for ActiveAndroid's Application base class (not served): a plain android.app.Application.
package com.activeandroid.app;

public class Application extends android.app.Application {
}
