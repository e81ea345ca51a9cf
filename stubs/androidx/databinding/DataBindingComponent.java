/*
 * Stand-in for the data-binding runtime's DataBindingComponent (not served by any registry). The
 * app binds no adapters through a component, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
