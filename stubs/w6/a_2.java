package w6;

// Stands in for Guava's UnmodifiableListIterator; no content.
public class a_2 {
}
