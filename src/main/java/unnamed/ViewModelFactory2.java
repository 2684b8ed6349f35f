/*
 * A single-method factory: create takes a Class and an Encoder and returns another
 * ViewModelFactory2.
 */
package unnamed;

public interface ViewModelFactory2 { ViewModelFactory2 create(Class cls, Encoder creationExtras); }
