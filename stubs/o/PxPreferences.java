// Stand-in for the bot-protection SDK's response holder (o.PxPreferences, part of the SDK, not
// served): what a block answer carries to the block screen. The code only passes it along.
package o;

public class PxPreferences {
}
