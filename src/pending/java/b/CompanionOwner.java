package b;

public interface CompanionOwner {
    CompanionOwnerCompanion Companion = new CompanionOwnerCompanion();
}
