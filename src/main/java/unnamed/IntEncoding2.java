package unnamed;

public enum IntEncoding2 {
   DEFAULT,
   SIGNED,
   FIXED;
}
