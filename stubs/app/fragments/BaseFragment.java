// Stand-in for the bottom-sheet dialog fragment base: shown like the dialog fragment stand-in.
package app.fragments;

public class BaseFragment extends androidx.fragment.app.n_2 {
}
