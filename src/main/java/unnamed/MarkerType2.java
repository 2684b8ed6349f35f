package unnamed;

public interface MarkerType2 extends ActionSource {
}
