package pu.school.xu.binding.command;

/**
 * An action without arguments, run by a BindingCommand.
 */
public interface BindingAction {
    void call();
}
