package verticalVideo;

/** The vertical player of football builds; it plays the same way. */
public class VerticalVideoActivity_Impl_nfl extends VerticalVideoActivity_Impl {
}
